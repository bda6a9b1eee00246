// Stand-in for Minecraft.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    WOOD, STONE, IRON, GOLD, DIAMOND, NETHERITE
}
