/*
 * Serializable payload of three public int flags and an int array that stays null until assigned.
 */
package com.RenleBex.app.json;

import java.io.Serializable;

public class Ac0723YunServiceAbilityValue implements Serializable {
    public int ena_file;
    public int[] platform;
    public int enable;
    public int ena_alarm;
}
