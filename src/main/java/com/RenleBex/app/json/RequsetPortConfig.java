/*
 * Port-configuration request: Operation is preset to 0x7b, alongside a Request_Type code and a
 * ValueBean holding channel, client, onvif and two port values. Compared with RespPortConfig, it
 * has no Result field and its ValueBean has no reboot field. Values are only copied in and out and
 * are never range-checked.
 */
package com.RenleBex.app.json;

import com.RenleBex.app.json.baseCommand.Ac0723BaseCommandModel;

import java.io.Serializable;

public class RequsetPortConfig extends Ac0723BaseCommandModel{

    /**
     * Preset so a new request carries 0x7b without calling setOperation. Request_Type stays 0 and
     * Value stays null until set.
     */
    private int Operation = 0x7b;
    private int Request_Type;
    private ValueBean Value;

    public int getOperation() {
        return Operation;
    }

    public int getRequest_Type() {
        return Request_Type;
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

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    /**
     * The fields are public as well as wrapped by accessors, so direct writes bypass the setters.
     * None of the setters check values, so a port outside 0 to 65535 is stored as given.
     */
    public static class ValueBean implements Serializable {

        public int channel;
        public int client;
        public int onvif;
        public int onvif_port;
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

        public void setDev_link_port(int dev_link_port) {
            this.dev_link_port = dev_link_port;
        }


        /**
         * Prints all five fields in declaration order for logging.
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
