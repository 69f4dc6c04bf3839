/*
 * Command model for a device light: the outer object carries the Operation code, request type,
 * result and a ValueBean of light settings, and extends the shared base command model. ValueBean
 * holds schedule times, brightness, sensor and dimming switches, channel, mode, on-duration and
 * open and close levels; callers build one, fill it through setters or its public fields, and
 * attach it with setValue. Both classes are Serializable so the whole object can go through Java
 * serialization.
 */
package com.ZenvoBex.play;

import com.RenleBex.app.json.baseCommand.Ac0723BaseCommandModel;

import java.io.Serializable;

public class Ac0723DevLight extends Ac0723BaseCommandModel implements Serializable {
    /**
     * Operation starts at 0xA5; Request_Type and Result start at 0 until set.
     */
    private int Operation = 0xA5;
    private int Request_Type;
    private int Result;
    /**
     * Null until setValue is called; getValue returns it as is.
     */
    private ValueBean Value;

    public int getOperation() {
        return Operation;
    }

    public int getRequest_Type() {
        return Request_Type;
    }

    public int getResult() {
        return Result;
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setOperation(int Operation) {
        this.Operation = Operation;
    }

    public void setRequest_Type(int Request_Type) {
        this.Request_Type = Request_Type;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }
   /* 类型
    0,Invalide ；无效
    1,Infrared Light ；红外灯
    2,ALight；开关（即白光灯）
    3,WLED；白光灯
    默认值：无，系统自动提取相应类型的控制方式*/
    public static class ValueBean implements Serializable {
        /**
         * ValueBean has to be Serializable as well, since Java serialization of the outer object
         * writes this nested object and would fail on a non-serializable class here.
         */
        public String EndTime;
        public int LightBrightness;
        public String Reserve;
        public String StartTime;
        public int NightTimer;
        public int PhotoSensitive;
        public int DimmingEnable;
        public int InfraredControl;
        public int WarmControl;
        public int Channel;

        //当前模式值
        public int LightModel = 0;
        //当前时长值
        public int OpenTime = 10;
        //灯光类型
        public int LightType;
        /**
         * Starting values for a new bean, open and close levels of 1 and a close delay of 120,
         * kept unless a setter or the public field changes them.
         */
        public int open_level = 1;
        public int close_level = 1;
        public int close_delay = 120;

        public int getChannel() {
            return Channel;
        }

        public int getClose_delay() {
            return close_delay;
        }

        public int getClose_level() {
            return close_level;
        }

        public int getDimmingEnable() {
            return DimmingEnable;
        }

        public String getEndTime() {
            return EndTime;
        }

        public int getInfraredControl() {
            return InfraredControl;
        }

        public int getLightBrightness() {
            return LightBrightness;
        }

        public int getLightModel() {
            return LightModel;
        }

        public int getLightType() {
            return LightType;
        }

        public int getNightTimer() {
            return NightTimer;
        }

        public int getOpenTime() {
            return OpenTime;
        }

        public int getOpen_level() {
            return open_level;
        }

        public int getPhotoSensitive() {
            return PhotoSensitive;
        }

        public String getReserve() {
            return Reserve;
        }

        public String getStartTime() {
            return StartTime;
        }

        public int getVersion() {
            return Version;
        }

        public int getWarmControl() {
            return WarmControl;
        }

        /**
         * Starts at 0 and, like every field here, is public, so it can change without going
         * through setVersion.
         */
        public int Version;

        public void setChannel(int Channel) {
            this.Channel = Channel;
        }

        public void setClose_delay(int close_delay) {
            this.close_delay = close_delay;
        }

        public void setClose_level(int close_level) {
            this.close_level = close_level;
        }

        public void setDimmingEnable(int DimmingEnable) {
            this.DimmingEnable = DimmingEnable;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public void setInfraredControl(int InfraredControl) {
            this.InfraredControl = InfraredControl;
        }

        public void setLightBrightness(int LightBrightness) {
            this.LightBrightness = LightBrightness;
        }

        /**
         * The parameter differs from the field only by case, so the assignment reaches the field
         * without this.
         */
        public void setLightModel(int lightModel) {
            LightModel = lightModel;
        }

        public void setLightType(int LightType) {
            this.LightType = LightType;
        }

        public void setNightTimer(int NightTimer) {
            this.NightTimer = NightTimer;
        }

        public void setOpenTime(int openTime) {
            OpenTime = openTime;
        }

        public void setOpen_level(int open_level) {
            this.open_level = open_level;
        }

        public void setPhotoSensitive(int PhotoSensitive) {
            this.PhotoSensitive = PhotoSensitive;
        }

        public void setReserve(String Reserve) {
            this.Reserve = Reserve;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public void setVersion(int Version) {
            this.Version = Version;
        }

        public void setWarmControl(int WarmControl) {
            this.WarmControl = WarmControl;
        }


        /**
         * Sets only mode and on-duration; every other field keeps its declared default, e.g.
         * ValueBean(1, 30) gives LightModel 1, OpenTime 30 and close_delay 120.
         */
        public ValueBean(int lightModel, int openTime) {
            LightModel = lightModel;
            OpenTime = openTime;
        }

        /**
         * Leaves every field at its declared default: LightModel 0, OpenTime 10, open and close
         * levels 1, close delay 120, strings null and the other ints 0.
         */
        public ValueBean() {
        }
    }

}
