/*
 * Serializable envelope with three public int codes and a Value payload of type
 * Ac0723YunServiceAbilityValue.
 */
package com.RenleBex.app.json;

import java.io.Serializable;

public class Ac0723YunServiceAbility implements Serializable {
    public int Operation;
    public int Request_Type;
    public int Result;
    public Ac0723YunServiceAbilityValue Value;
}
