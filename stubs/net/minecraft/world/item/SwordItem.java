// Stand-in for Minecraft.
package net.minecraft.world.item;

public record SwordItem(Tier m_43314_) {
}
