/*
 * Reply command holding an operation code, a request type and a result code as ints. The inherited
 * Gson toString uses these capitalized field names as the JSON keys exactly as written.
 */
package com.RenleBex.app.json.baseCommand;

public class Ac0723BaseRepCommand extends Ac0723BaseCommandModel {
    private int Operation;
    private int Request_Type;
    private int Result;

    public Ac0723BaseRepCommand() {
    }

    public int getOperation() {
        return this.Operation;
    }

    public int getRequest_Type() {
        return this.Request_Type;
    }

    public int getResult() {
        return this.Result;
    }

    public void setOperation(int operation) {
        this.Operation = operation;
    }

    public void setRequest_Type(int request_Type) {
        this.Request_Type = request_Type;
    }

    public void setResult(int result) {
        this.Result = result;
    }
}
