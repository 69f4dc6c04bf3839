/*
 * Request command that pairs an operation code and a request type with a payload of any type T.
 * The inherited Gson toString renders it under the keys Operation, Request_Type and Value, and
 * leaves out a null Value because Gson skips null fields by default.
 */
package com.RenleBex.app.json.baseCommand;

public class Ac0723BaseReqCommand<T> extends Ac0723BaseCommandModel {
    private int Operation;
    private int Request_Type;
    private T Value;

    public Ac0723BaseReqCommand() {
    }

    public int getOperation() {
        return this.Operation;
    }

    public int getRequest_Type() {
        return this.Request_Type;
    }

    public T getValue() {
        return this.Value;
    }

    public void setOperation(int operation) {
        this.Operation = operation;
    }

    public void setRequest_Type(int request_Type) {
        this.Request_Type = request_Type;
    }

    public void setValue(T value) {
        this.Value = value;
    }
}
