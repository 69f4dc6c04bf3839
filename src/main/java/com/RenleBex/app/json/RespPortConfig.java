/*
 * Port-configuration reply with the same shape as RequsetPortConfig, plus an integer Result and a
 * reboot value in ValueBean. Operation defaults to 0x7b, which a setter or field-based mapper can
 * overwrite. Nothing in this class interprets any of the codes or values.
 */
package com.RenleBex.app.json;

import com.RenleBex.app.json.baseCommand.Ac0723BaseCommandModel;

import java.io.Serializable;

public class RespPortConfig extends Ac0723BaseCommandModel{

    private int Operation = 0x7b;
    private int Request_Type;
    /**
     * Result defaults to 0 and is never read or checked here. Callers decide what its values mean.
     */
    private int Result;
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

    public static class ValueBean implements Serializable {

        public int channel;
        public int client;
        public int onvif;
        public int onvif_port;
        /**
         * reboot sits between onvif_port and dev_link_port in declaration order and is reached
         * only through this field and its two accessors.
         */
        public int reboot;
        public int dev_link_port;

        public int getChannel() {
            return channel;
        }

        public int getClient() {
            return client;
        }

        public int getOnvif() {
            return onvif;
        }

        public int getOnvif_port() {
            return onvif_port;
        }

        public int getReboot() {
            return reboot;
        }

        public int getDev_link_port() {
            return dev_link_port;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public void setClient(int client) {
            this.client = client;
        }

        public void setOnvif(int onvif) {
            this.onvif = onvif;
        }

        public void setOnvif_port(int onvif_port) {
            this.onvif_port = onvif_port;
        }

        public void setReboot(int reboot) {
            this.reboot = reboot;
        }

        public void setDev_link_port(int dev_link_port) {
            this.dev_link_port = dev_link_port;
        }


        /**
         * The output matches the format of RequsetPortConfig's ValueBean.toString field for field,
         * so request and reply log lines line up.
         */
        @Override
        public String toString() {
            return "ValueBean{" +
                    "channel=" + channel +
                    ", client=" + client +
                    ", onvif=" + onvif +
                    ", onvif_port=" + onvif_port +
                    ", dev_link_port=" + dev_link_port +
                    '}';
        }
    }
}
