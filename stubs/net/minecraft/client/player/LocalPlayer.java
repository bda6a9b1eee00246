// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LocalPlayer extends Player {
    private final Level level = new Level();
    public ItemStack mainHand;
    public boolean onGround;
    public Vec3 look;
    public Vec3 motion;
    public boolean f_19864_;

    public ItemStack m_21205_() { return mainHand; }

    public Level m_9236_() { return level; }

    public boolean m_20096_() { return onGround; }

    public Vec3 m_20154_() { return look; }

    public Vec3 m_20184_() { return motion; }

    public void m_20256_(Vec3 motion) { this.motion = motion; }

    /**
     * Position is fixed at 0 here, unlike the game's, which tracks the entity.
     */
    public double m_20185_() { return 0; }

    public double m_20186_() { return 0; }

    public double m_20189_() { return 0; }

    public RandomSource m_217043_() { return new RandomSource(); }
}
