package com.RenleBex.app.json;

import com.RenleBex.app.json.baseCommand.Ac0723BaseRepCommand;

/**
 * A device's reply to a channel command; only its result is read.
 */
public class Ac0723ChannelInfoRep extends Ac0723BaseRepCommand {
}
