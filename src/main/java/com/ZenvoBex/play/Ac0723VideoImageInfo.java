package com.ZenvoBex.play;

import com.RenleBex.app.json.baseCommand.Ac0723BaseRepCommand;

/**
 * A device's reply to a write, read for its Result.
 */
public class Ac0723VideoImageInfo extends Ac0723BaseRepCommand {
}
