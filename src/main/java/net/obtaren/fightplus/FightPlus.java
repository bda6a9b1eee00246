/*
 * Empty class marked as the mod with the id fightplus, which the stub client constructs by name.
 */
package net.obtaren.fightplus;

import net.minecraftforge.fml.common.Mod;

@Mod("fightplus")
public class FightPlus {
}
