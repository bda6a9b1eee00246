// Stand-in for Minecraft: prints the sounds and particles.
package net.minecraft.world.level;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level {
    public long gameTime;

    public long m_46467_() { return gameTime; }

    /**
     * Only prints the sound and its source, unlike the game, which plays it.
     */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        System.out.println("sound " + sound.name() + " " + source);
    }

    public void m_7106_(String particle, double x, double y, double z, double dx, double dy, double dz) {
        System.out.println("particle " + particle);
    }
}
