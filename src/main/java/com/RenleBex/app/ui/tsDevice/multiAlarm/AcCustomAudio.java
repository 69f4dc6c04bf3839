/*
 * Lets the user build a custom alarm sound for one device channel and installs it on the device.
 * The sound comes from text spoken by the platform text-to-speech engine or from a clip recorded
 * while a view is held. Either source is converted by an ffmpeg command into an 8 kHz mono A-law
 * file. That file is uploaded with the storage settings in AuthHolder, and the returned URL, file
 * length and audio format are sent to the device through the session's custom-function call. A
 * second device request switches the channel back to its default sound. Device calls run on
 * TaskRunner, and their results are passed back to the UI thread before any view or toast is
 * touched.
 */
package com.RenleBex.app.ui.tsDevice.multiAlarm;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.Player.Core.CoustomFun.Entity.DevResponse;
import com.RenleBex.app.Ac0723MyApplication;
import com.RenleBex.app.json.DevSetAlarmAudio;
import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.RenleBex.app.widget.CircularProgressBar;
import com.ZenvoBex.entity.AuthResponse;
import com.ZenvoBex.play.Ac0723PlayNode;
import com.alibaba.fastjson.JSON;
import com.tsaplication.android.R;
import com.video.h264.TsSdkMakeMP4;

import libs.core.service.AuthHolder;
import sdk.common.web.callback.UploadCallback;
import libs.core.util.TaskRunner;
import sdk.core.log.Logger;
import core.module.common.cloud.oss.OssUploader;
import core.module.common.media.AudioRecorder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AcCustomAudio extends Ac0723WithBackActivity {

    @BindView(R.id.aav)
    public EditText tv_user_define;
    @BindView(R.id.tx)
    public Spinner sp_user_define;
    @BindView(R.id.r_)
    public RadioButton rb_voice1;
    @BindView(R.id.r9)
    public RadioButton rb_tts;
    @BindView(R.id.rl)
    public RadioGroup rg_select;
    @BindView(R.id.aas)
    public TextView tv_time;
    @BindView(R.id.jo)
    public ImageView img_audio;
    @BindView(R.id.r0)
    public CircularProgressBar progress_circular;
    /**
     * Device id from the "sDevId" extra; it is passed to every custom-function call.
     */
    private String devId;
    /**
     * Recording cap in progress units. The ring advances PROGRESS_STEP units about every
     * PROGRESS_STEP ms, so 8000 / 20 = 400 ticks, roughly 8 seconds.
     */
    private static final int MAX_PROGRESS = 8000;
    private static final int PROGRESS_STEP = 20;
    /**
     * Node from the "node" extra. Its umid and zero-based channel name the output file, and its
     * channel is sent to the device.
     */
    public Ac0723PlayNode playNode;
    /**
     * Request code that ties checkTtsData to the matching branch of onActivityResult.
     */
    private static final int REQUEST_CHECK_TTS = 0x0B;
    /**
     * Stays null until the engine data check passes; speakText and the confirm branch test it
     * before use.
     */
    private TextToSpeech tts = null;
    public AudioRecorder recorder;

    /**
     * Set by startRecording and cleared by stopRecording; the progress runnable stops re-posting
     * once it reads false.
     */
    private boolean recording = false;
    private Ac0723MyApplication app;

    @Override
    public int getLayoutId() {
        return R.layout.a8;
    }


    @Override
    public void initData() {
        super.initData();
        // Starts the asynchronous engine check. Its answer arrives in onActivityResult, which is
        // where the TTS object is created.
        checkTtsData();
        recorder = new AudioRecorder(this);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        app = (Ac0723MyApplication) getApplicationContext();
        super.initView(savedInstanceState);
        devId = getIntent().getStringExtra("sDevId");
        playNode = (Ac0723PlayNode) getIntent().getSerializableExtra("node");
        progress_circular.setMax(MAX_PROGRESS);
        progress_circular.setProgress(0);
        img_audio.setImageResource(R.drawable.ct);
        // Only one of the two input panels is visible at a time: one when rb_tts is checked, the
        // other otherwise.
        rg_select.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.r9) {//TTS
                findViewById(R.id.mt).setVisibility(View.VISIBLE);
                findViewById(R.id.lq).setVisibility(View.GONE);
            } else {//音频录入
                findViewById(R.id.mt).setVisibility(View.GONE);
                findViewById(R.id.lq).setVisibility(View.VISIBLE);
            }
        });

        sp_user_define.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner's last entry means free text: the field becomes editable and shows
                // that entry as a hint. Any other entry locks the field and copies its text in, so
                // spoken or synthesized text always comes from tv_user_define.
                if (sp_user_define.getAdapter().getCount() - 1 == position) {//自定义
                    tv_user_define.setEnabled(true);
                    tv_user_define.setHint(sp_user_define.getSelectedItem().toString());
                } else {
                    tv_user_define.setEnabled(false);
                    tv_user_define.setText(sp_user_define.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHECK_TTS) {
            // On a passing check, the engine is created and onTtsInit receives its status.
            // Otherwise the install screen opens and tts stays null.
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                //TTS资源检查成功，创建TextToSpeech对象
                tts = new TextToSpeech(AcCustomAudio.this, this::onTtsInit);
            } else {
                //TTS检查不成功，利用 ACTION_INSTALL_TTS_DATA 启动安装
                Intent installTTS = new Intent();
                installTTS.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                startActivity(installTTS);
            }
        }
    }



    @OnClick({R.id.d7, R.id.db, R.id.dj})
    public void onClick(View v) {
        // This branch either speaks the field text through speakText or plays the recorder's
        // current file, and warns when the text is empty or the file is missing.
        if (v.getId() == R.id.d7) {//试听
            if (rb_tts.isChecked()) {//TTS
                String sWord = tv_user_define.getText().toString();
                if (TextUtils.isEmpty(sWord)) {
                    showToast(getString(R.string.iq));
                    return;
                }
                speakText(sWord);
            } else {//语音
                if (null != recorder) {
                    File file = recorder.getAudioFile();
                    if (!file.exists()) {
                        showToast(getString(R.string.ib));
                        return;
                    }
                    recorder.play();
                }
            }

        } else if (v.getId() == R.id.db) {//恢复默认
            // Asks the device to return to its default sound; see setDefaultTypeTts.
            requestTtsSetting();
        } else if (v.getId() == R.id.dj) {//确定
            // The output name uses the node's umid and a one-based channel. For umid "X" on
            // channel 0 this gives "D01_X_1_audio.g711a" in the app's files directory.
            String sFileName = "D01_" + playNode.getUmid() + "_" + (playNode.getDev_ch_no() + 1) + "_" + "audio" + ".g711a";
            String filePath = getFilesDir() + "/" + sFileName;
            File g711aFile = new File(filePath);
            // A leftover file from an earlier run is deleted, so the existence check in
            // convertToAlaw's success handler can only see output from this conversion.
            if (g711aFile.exists()) {
                g711aFile.delete();
            }

            if (rb_tts.isChecked()) {//TTS

                String sWord = tv_user_define.getText().toString();
                if (TextUtils.isEmpty(sWord)) {
                    Toast.makeText(this, R.string.iq, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (tts == null) {
                    showToast(R.string.ny);
                    return;
                }
                // 先把文字合成为 wav 文件，再转码为 G.711A
                String tts_audio_name = String.valueOf(System.currentTimeMillis());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                // A timestamped intermediate .wav file. convertToAlaw deletes it after the
                // conversion, whether the conversion succeeds or fails.
                String tts_file = getFilesDir() + "/" + sdf.format(new Date()) + ".wav";
                Logger.log("ProgressListener", "wav file name=" + tts_file);
                // The listener is installed before synthesizeToFile, so onDone for this utterance
                // starts converting the finished .wav into filePath.
                tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    /**
                     * 表示开始合成
                     */
                    @Override
                    public void onStart(String utteranceId) {
                        Logger.log("ProgressListener", utteranceId + " onStart ");
                    }

                    /**
                     * 表示合成完成
                     */
                    @Override
                    public void onDone(String utteranceId) {
                        Logger.log("ProgressListener", utteranceId + " onDone ");
                        // Re-encodes the synthesized wav to raw A-law at one channel and 8000 Hz,
                        // the same format that setDeviceAudioFile later reports to the device.
                        convertToAlaw(new String[]{"ffmpeg", "-i", tts_file,
                                "-acodec", "pcm_alaw", "-f", "alaw", "-ac", "1", "-ar", "8000", "-ab", "16k", filePath}, tts_file, filePath);
                    }

                    /**
                     * 表示合成失败
                     */
                    @Override
                    public void onError(String utteranceId) {
                        showToast(R.string.ny);
                        Logger.log("ProgressListener", utteranceId + " onError ");
                    }
                });
                // The File overload of synthesizeToFile needs API level 21, so older systems only
                // get the error toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    tts.synthesizeToFile(sWord, null, new File(tts_file), tts_audio_name);
                } else {
                    showToast(R.string.ny);
                }

            } else { //语音
                if (null != recorder) {
                    File file = recorder.getAudioFile();
                    if (!file.exists()) {
                        showToast("请先按住讲话，录制音频");
                        return;
                    }
                    // ffmpeg is told to read the recording as headerless signed 16-bit big-endian
                    // mono PCM at 8000 Hz. Raw input carries no header, so these options alone
                    // decide how its bytes are read. The output options match the TTS path.
                    String[] cmd = {"ffmpeg", "-f", "s16be", "-ac", "1", "-ar", "8000", "-acodec", "pcm_s16be", "-i", file.getAbsolutePath(),
                            "-f", "alaw", "-ac", "1", "-ar", "8000", "-ab", "16k", filePath};
                    convertToAlaw(cmd, file.getAbsolutePath(), filePath);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tts != null) {
            // Stops any utterance and releases the engine created in onActivityResult.
            tts.stop();
            tts.shutdown();
        }
    }

    @OnTouch({R.id.d3})
    public void onTalkTouch(View view, MotionEvent event) {
        if (view.getId() == R.id.d3) {
            // A press starts recording, and a release or cancelled gesture stops it, so the clip
            // lasts as long as the hold. These later events arrive only because the binding's
            // touch listener returns true.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startRecording();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    stopRecording();
                    break;
            }
        }
    }

    /**
     * 初始化TextToSpeech
     * @param status
     */
    private void onTtsInit(int status) {
        // On failure, the screen shows the toast and finishes.
        if (status == TextToSpeech.SUCCESS) {
            // 设置语言
            tts.setLanguage(Locale.US);
            tts.setLanguage(Locale.CHINA);
        } else {
            // 初始化失败
            showToast(getString(R.string.ny));
            finish();
        }
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * Starts the recorder, switches the icon, and drives the progress ring from a self-reposting
     * runnable on the UI thread.
     */
    public void startRecording() {
        if (null != recorder) {
            recorder.startRecord();
        }
        img_audio.setImageResource(R.drawable.cu);
        recording = true;
        progress_circular.post(new Runnable() {
            // The counter lives inside this runnable instance, so each call to startRecording
            // counts from zero again.
            int nProgress = 0;

            @SuppressLint("DefaultLocale")
            @Override
            public void run() {
                nProgress += PROGRESS_STEP;
                // The shown seconds are whole thousands of progress units: 4500 shows "00:04", and
                // the cap of 8000 shows "00:08".
                tv_time.setText(String.format("00:%02d", nProgress / 1000));
                progress_circular.setProgress(nProgress);
                // Once recording is false, the runnable stops re-posting. Reaching the cap calls
                // stopRecording itself, which ends the clip even while the view is still held.
                if (isRecording()) {
                    if (nProgress < MAX_PROGRESS) {
                        progress_circular.postDelayed(this, PROGRESS_STEP);
                    } else {
                        stopRecording();
                    }
                }
            }
        });
    }

    public void stopRecording() {
        recording = false;
        img_audio.setImageResource(R.drawable.ct);
        if (null != recorder) {
            recorder.stopRecord();
        }
    }

    /**
     * The listener is stored statically on TsSdkMakeMP4 and set just before execute, so these
     * callbacks handle this command. The source file is deleted on both outcomes, and the result
     * is passed to the UI thread.
     */
    public void convertToAlaw(String[] cmd, String fromFile, String toFile) {
        TsSdkMakeMP4.setListener(new TsSdkMakeMP4.OnCmdExecListener() {
            /**
             * 执行命令成功
             */
            @Override
            public void onSuccess() {
                Logger.log("OnCmdExecListener", "ffmpegExecute onDone ");
                //delete 源文件
                File toDel = new File(fromFile);
                toDel.delete();
                File soundFile = new File(toFile);
                // Success also requires the output file to exist. Because onClick removed any
                // older file, finding one here means this run wrote it.
                if (soundFile.exists()) {
                    Logger.log("OnCmdExecListener", "g711a file=" + soundFile.getPath());
                    runOnUiThread(() -> onFileReady(soundFile));
                } else {
                    runOnUiThread(() -> onSaveFailed());
                }
            }

            /**
             * 根据命令执行情况更新进度
             * @param progress
             */
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onFailure() {
                Logger.log("OnCmdExecListener", "ffmpegExecute failed ");
                new File(fromFile).delete();
                runOnUiThread(() -> onSaveFailed());
            }

            private void onFileReady( File soundFile) {
                //文件生成之后，上传文件到服务器
                uploadAudio(soundFile.getPath());
            }

            private void onSaveFailed() {
                showToast("Save file failed");
            }
        });
        TsSdkMakeMP4.execute(cmd);
    }

    private void speakText(String sText) {
        if (tts == null) {
            showToast(R.string.ny);
            return;
        }
        float fPitch = rb_voice1.isChecked() ? 0.5f : 1.0f;
        tts.setPitch(fPitch);// 设置音调
        tts.setSpeechRate(1); // 设置速率
        tts.speak(sText, TextToSpeech.QUEUE_FLUSH, null);
    }

    public void uploadAudio(String filePath) {
        showLoading();
        File soundFile = new File(filePath);
        AuthResponse authResponse = AuthHolder.authResponse;
        if (authResponse == null || authResponse.oss_cfg == null || !soundFile.exists()) {
            Logger.log("soundFile", "uploadFile failed！！");
            hideLoading();
            return;
        }
        AuthResponse.OssCfg ossCfg = authResponse.oss_cfg;
        String sPath = "http://" + ossCfg.end_point;
        OssUploader.init(this, ossCfg.platform_id, sPath);
        String sObjKey = "tmp/audio/" + soundFile.getName();
        OssUploader.upload(ossCfg.bucket, sObjKey, filePath, new UploadCallback<String, Boolean>() {
            /**
             * 上传完成，返回文件地址
             *
             * @param sUrl
             */
            @Override
            public void onSuccess(String sUrl) {
                Logger.log("soundFile", "url=" + sUrl);
                // Both upload callbacks switch to the UI thread before touching the loading
                // indicator or showing toasts.
                AcCustomAudio.this.runOnUiThread(() -> onUrlReady(sUrl, soundFile));
            }

            private void onUrlReady(String sUrl, File soundFile) {
                hideLoading();
                // An empty URL is handled like an upload failure.
                if (!TextUtils.isEmpty(sUrl)) {
                    uploadAndSetAudio(soundFile, sUrl);
                } else {
                    showToast(R.string.ub);
                }
            }

            @Override
            public void onFailure(Boolean bError) {
                AcCustomAudio.this.runOnUiThread(() -> onUploadFailed());
            }

            private void onUploadFailed() {
                hideLoading();
                showToast(R.string.ub);
            }
        });
    }


    /**
     * Runs setDeviceAudioFile on TaskRunner because callCustomFunc returns its response
     * synchronously.
     */
    public void uploadAndSetAudio(File soundFile, String sUrl) {
        showLoading();
        TaskRunner.execute(() -> setDeviceAudioFile(sUrl, soundFile));
    }

    private void setDeviceAudioFile(String sUrl, File soundFile) {
        DevSetAlarmAudio customFunc = new DevSetAlarmAudio();
        DevSetAlarmAudio.ValueBean value = new DevSetAlarmAudio.ValueBean();

        // The format fields must agree with the ffmpeg output options; for example, the 8000
        // sample rate matches "-ar 8000".
        value.setDefault_type(2);//1系统默认，2用户自定义
        DevSetAlarmAudio.AlarmAudio alarm_audio = new DevSetAlarmAudio.AlarmAudio();
        alarm_audio.audio_code = 2;//音频格式；2-G.711A
        alarm_audio.audio_bit = 16;//音频位宽；16
        alarm_audio.audio_sample = 8000;//音频采样率,如 8KHz 是 8000
        value.setAlarm_audio(alarm_audio);
        value.setChannel(playNode.getDev_ch_no());

        value.file_url = sUrl;
        // The length is read from the local converted file that was just uploaded.
        value.setFile_len(soundFile.length());

        customFunc.setValue(value);
        String sJson = customFunc.toString();
        Logger.log("CallCustomFunc", "CallCustomFunc:" + sJson);
        // The same function number is used in setDefaultTypeTts; the requests differ only in
        // default_type and the extra fields.
        DevResponse response = app.getDeviceSession().callCustomFunc(devId, 66051, sJson.getBytes());
        runOnUiThread(() -> onAlarmAudioSet(response));
    }

    private void onAlarmAudioSet(DevResponse response) {
        hideLoading();
        // The success toast appears only when ret is not -1 and the parsed reply has result 1. Any
        // other outcome just hides the loading indicator.
        if (response != null && response.ret != -1) {
            Logger.log("CallCustomFunc", "CallCustomFunc response:" + response.responseJson);
            DevSetAlarmAudio custom = JSON.parseObject(response.responseJson, DevSetAlarmAudio.class);
            if (custom != null && custom.getResult() == 1) {
                showToast(R.string.lv);
            }
        }
    }

    public void requestTtsSetting() {
        showLoading();
        TaskRunner.execute(() -> setDefaultTypeTts());
    }

    /**
     * Sends default_type 1 with only the channel set, and no file or format fields, on the
     * TaskRunner thread.
     */
    private void setDefaultTypeTts() {
        DevSetAlarmAudio customFunc = new DevSetAlarmAudio();
        DevSetAlarmAudio.ValueBean value = new DevSetAlarmAudio.ValueBean();
        value.setDefault_type(1);//1系统默认，2用户自定义
        value.setChannel(playNode.getDev_ch_no());
        customFunc.setValue(value);
        DevResponse response = app.getDeviceSession().callCustomFunc(devId, 66051, customFunc.toBytes());
        runOnUiThread(() -> onTtsSetResult(response));
    }

    private void onTtsSetResult(DevResponse response) {
        hideLoading();
        // Unlike onAlarmAudioSet, this counts any non-null response whose ret is not -1 as
        // success, without parsing the reply.
        if (response == null || response.ret == -1) {
            showToast(getString(R.string.gi));
            return;
        }
        showToast(R.string.lv);
        Logger.log("CallCustomFunc", "CallCustomFunc:" + response.responseJson);
    }

    /**
     * The result of this check decides, in onActivityResult, whether the TTS engine gets created.
     */
    private void checkTtsData() {
        Intent checkIntent = new Intent();
        checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        startActivityForResult(checkIntent, REQUEST_CHECK_TTS);
    }
}
