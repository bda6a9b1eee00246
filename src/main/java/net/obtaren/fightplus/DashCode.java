/*
 * Gives a held sword a horizontal dash on right click, with distance and cooldown set by the
 * sword's tier, plus a cooldown bar drawn on screen. Both client handlers look up the same
 * settings from the held item's tier and share the lastDashTime map: the mouse handler writes the
 * time of each dash, and the overlay handler only reads it to show progress.
 */
package net.obtaren.fightplus;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DashCode {
    /**
     * Entries are keyed weakly by player instance, so a new player object
     * starts with no cooldown.
     */
    private static final Map<Player, Long> lastDashTime = new WeakHashMap<>();
    /**
     * Tiers missing from this map get no dash and no bar, since both handlers return when the
     * lookup yields null.
     */
    private static final Map<Tier, DashSettings> SWORD_DASH_SETTINGS = new HashMap<>();

    static {
        // Every tier shares this one sound, so only distance and cooldown differ between entries.
        SoundEvent NETHERITE_SOUND = SoundEvents.f_12201_;
        SWORD_DASH_SETTINGS.put(Tiers.WOOD, new DashSettings(0.7f, 40, NETHERITE_SOUND));
        SWORD_DASH_SETTINGS.put(Tiers.STONE, new DashSettings(0.9f, 35, NETHERITE_SOUND));
        SWORD_DASH_SETTINGS.put(Tiers.IRON, new DashSettings(1.1f, 30, NETHERITE_SOUND));
        SWORD_DASH_SETTINGS.put(Tiers.GOLD, new DashSettings(0.9f, 25, NETHERITE_SOUND));
        SWORD_DASH_SETTINGS.put(Tiers.DIAMOND, new DashSettings(1.3f, 20, NETHERITE_SOUND));
        SWORD_DASH_SETTINGS.put(Tiers.NETHERITE, new DashSettings(1.5f, 15, NETHERITE_SOUND));
    }

    /**
     * Fixed per-tier values: the push length before the in-air multiplier, the cooldown in units
     * of the level counter the handlers read, and the sound to play.
     */
    private static class DashSettings {
        public final float baseDistance;
        public final int cooldownTicks;
        public final SoundEvent sound;

        public DashSettings(float baseDistance, int cooldownTicks, SoundEvent sound) {
            this.baseDistance = baseDistance;
            this.cooldownTicks = cooldownTicks;
            this.sound = sound;
        }
    }

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        new DashCode();
    }

    /**
     * Registered for the client side on the default bus, unlike the outer class, which is on the
     * mod bus.
     */
    @Mod.EventBusSubscriber(Dist.CLIENT)
    public static class ClientEvents {

        @SubscribeEvent
        public static void onMouseInput(InputEvent.MouseButton.Pre event) {
            if (event.getButton() != 1 || event.getAction() != 1) {
                return; // Button 1 is usually the right mouse button
            }

            Minecraft mc = Minecraft.m_91087_();
            LocalPlayer player = mc.f_91074_;
            if (player == null) return;

            ItemStack heldItem = player.m_21205_();
            if (!(heldItem.m_41720_() instanceof SwordItem sword)) return;

            Tier tier = sword.m_43314_();
            DashSettings settings = SWORD_DASH_SETTINGS.get(tier);
            if (settings == null) return;

            long currentTime = player.m_9236_().m_46467_();
            // With no stored entry the last dash counts as 0, so the first dash is allowed once
            // the counter reaches the cooldown.
            long lastDash = lastDashTime.getOrDefault(player, 0L);

            // Example: iron has a cooldown of 30, so with the last dash at 100 and the counter at
            // 120, 20 < 30 and the click is left uncancelled.
            if (currentTime - lastDash < settings.cooldownTicks) return;

            // Reduce distance when in air
            float distanceMultiplier = player.m_20096_() ? 1.0f : 0.6f;
            // Example: iron's 1.1 with m_20096_ false gives 1.1 × 0.6 = 0.66.
            float effectiveDistance = settings.baseDistance * distanceMultiplier;

            Vec3 lookVec = player.m_20154_();
            Vec3 dashVec = new Vec3(lookVec.f_82479_, 0, lookVec.f_82481_) // Keep horizontal direction only
                    .m_82541_()
                    .m_82490_(effectiveDistance)
                    .m_82520_(0, player.m_20096_() ? 0.05 : 0.02, 0); // Higher boost on ground

            // Limit maximum speed
            if (dashVec.m_82553_() > 1.5) {
                // Example: netherite with m_20096_ true has a horizontal length of 1.5 plus 0.05
                // upward, about 1.5008 in total, so it is rescaled to 1.5; every other tier stays
                // under the cap.
                dashVec = dashVec.m_82541_().m_82490_(1.5);
            }

            // The dash vector is added to the vector from m_20184_ rather than replacing it, and
            // the sum is passed to m_20256_.
            player.m_20256_(player.m_20184_().m_82549_(dashVec));
            player.f_19864_ = true;

            // Volume is fixed at 0.6, and pitch is 1.1 plus 0.2 times a value from the player's
            // random source.
            player.m_9236_().m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    settings.sound, SoundSource.PLAYERS, 0.6F, 1.1F + player.m_217043_().m_188501_() * 0.2f);

            // Six spawns at the player's position, each with horizontal components of a random
            // value minus 0.5, times 0.2, and a fixed vertical 0.05.
            for (int i = 0; i < 6; i++) {
                player.m_9236_().m_7106_(ParticleTypes.f_123796_,
                        player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        (player.m_217043_().m_188500_() - 0.5) * 0.2,
                        0.05,
                        (player.m_217043_().m_188500_() - 0.5) * 0.2);
            }

            // The time is stored only after a dash succeeds, so clicks blocked by an earlier
            // return don't restart the cooldown.
            lastDashTime.put(player, currentTime);
            // Only a click that produced a dash is cancelled; clicks that return earlier go on as
            // normal input.
            event.setCanceled(true);
        }

        @SubscribeEvent
        public static void onRenderGui(RenderGuiOverlayEvent.Post event) {
            Minecraft mc = Minecraft.m_91087_();
            LocalPlayer player = mc.f_91074_;
            if (player == null) return;

            ItemStack heldItem = player.m_21205_();
            if (!(heldItem.m_41720_() instanceof SwordItem sword)) return;

            Tier tier = sword.m_43314_();
            DashSettings settings = SWORD_DASH_SETTINGS.get(tier);
            if (settings == null) return;

            long currentTime = player.m_9236_().m_46467_();
            long lastDash = lastDashTime.getOrDefault(player, 0L);
            // Elapsed time over the cooldown is passed to m_14036_ with bounds 0 and 1; example: a
            // cooldown of 30 with 15 elapsed gives 0.5.
            float cooldownPercent = Mth.m_14036_((float) (currentTime - lastDash) / settings.cooldownTicks, 0.0f, 1.0f);

            // The bar is drawn only while the value is below 1, that is, while a dash would still
            // be blocked.
            if (cooldownPercent < 1.0f) {
                GuiGraphics gui = event.getGuiGraphics();
                int width = event.getWindow().m_85445_();
                int height = event.getWindow().m_85446_();

                int indicatorWidth = 30;
                int indicatorHeight = 1;
                // A strip 30 wide and 1 high, centred horizontally and 20 pixels below the middle
                // of the screen.
                int x = width / 2 - indicatorWidth / 2;
                int y = height / 2 + 20;

                gui.m_280509_(x, y, x + indicatorWidth, y + indicatorHeight, 0x08AAAAAA);
                // Example: 0.5 gives (int)(30 × 0.5) = 15, so the second fill covers the left half
                // of the background strip.
                int progressWidth = (int) (indicatorWidth * cooldownPercent);
                gui.m_280509_(x, y, x + progressWidth, y + indicatorHeight, 0x0DFFFFFF);
            }
        }
    }
}
