package org.cocos2dx.tests;

// One relation of the player, as MainActivity.sendUSERInfos reads it from the game.
public class PlayerReleation {
	public int playerId;
	public int intimacy;
	public String nexusname;
}
