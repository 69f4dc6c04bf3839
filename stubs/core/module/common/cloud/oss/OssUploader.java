/*
 * Stand-in for the cloud's OSS object-storage uploader, which is not here: upload copies the file
 * into a local folder, <app files dir>/oss/<bucket>/<object key>, and answers its URL,
 * <endpoint>/<bucket>/<object key>, on the calling thread. A missing file fails with true.
 */
package core.module.common.cloud.oss;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import sdk.common.web.callback.UploadCallback;

public class OssUploader {
    private static File root;
    private static String endpoint;

    public static void init(Context context, String platformId, String endpointUrl) {
        root = new File(context.getFilesDir(), "oss");
        endpoint = endpointUrl;
    }

    public static void upload(String bucket, String objectKey, String filePath, UploadCallback<String, Boolean> callback) {
        File source = new File(filePath);
        File target = new File(root, bucket + "/" + objectKey);
        try {
            if (!source.isFile()) {
                throw new IOException("no file " + filePath);
            }
            target.getParentFile().mkdirs();
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            callback.onFailure(true);
            return;
        }
        callback.onSuccess(endpoint + "/" + bucket + "/" + objectKey);
    }
}
