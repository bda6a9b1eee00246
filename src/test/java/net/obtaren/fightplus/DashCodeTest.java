/*
 * Drives the stub client through scripted clicks and checks what it prints: sounds, particles,
 * motion after each click and the cooldown bar drawn under the crosshair. A right click holding a
 * sword of a Tiers value dashes, repeat dashes are refused until the cooldown runs out, and other
 * clicks are not cancelled.
 */
package net.obtaren.fightplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.ref.WeakReference;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.InputEvent;
import org.junit.Test;

public class DashCodeTest {
    /**
     * Output of a click that is not cancelled; motion stays at zero because the stub client zeroes
     * it before each step.
     */
    private static final String PASSED = "passed to the game, motion 0.000 0.000 0.000\n";

    /**
     * Feeds the steps as standard input, runs the stub client on the mod class and returns all it
     * printed; the standard streams stay redirected afterwards.
     */
    private String play(String steps) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(steps.getBytes()));
        System.setOut(new PrintStream(out));
        Main.main(new String[] {FightPlus.class.getName()});
        return out.toString();
    }

    @Test
    public void rightClickWithSwordDashes() throws Exception {
        assertTrue(play("100 iron ground right 0 0 1")
                .matches("sound f_12201_ PLAYERS\n(particle f_123796_\n){6}dashed, motion 0.000 0.050 1.100\n(?s).*"));
        // Drops the client's only reference to the dashed player and expects the collector to free
        // it, so nothing run by the dash may keep the player strongly reachable.
        WeakReference<Object> dashed = new WeakReference<>(Minecraft.m_91087_().f_91074_);
        Minecraft.m_91087_().f_91074_ = null;
        System.gc();
        assertEquals(null, dashed.get());
    }

    @Test
    public void cooldownBarFillsUnderCrosshair() throws Exception {
        // Fifteen ticks after a dash the grey bar spans x 145 to 175 and the white fill ends at
        // 160, that is 145 + 15, one pixel per elapsed tick.
        assertTrue(play("100 iron ground right 0 0 1\n115 iron ground left 0 0 1")
                .endsWith("bar 145,140 to 175,141 colour 08AAAAAA\nbar 145,140 to 160,141 colour 0DFFFFFF\n"));
    }

    @Test
    public void dashIsHorizontalShorterInAirCappedAndBlockedByCooldown() throws Exception {
        // An air dash along (0.6, -0.8, 0) moves 0.660 sideways and 0.020 up, against 1.100
        // forward and 0.050 up on the ground. Clicks 24 and 29 ticks later are passed, with fills
        // ending at 169 and 174; at 30 ticks no bar is drawn, and a netherite dash then moves
        // 1.499 forward.
        assertTrue(play("100 iron air right 0.6 -0.8 0\n124 iron ground right 0 0 1\n129 iron ground left 0 0 1\n"
                + "130 iron ground left 0 0 1\n130 netherite ground right 0 0 1").matches("(?s).*motion 0.660 0.020 0.000\n.*"
                + PASSED + "bar .*to 169,141.*to 174,141.*" + PASSED + "no bar\n.*motion 0.000 0.050 1.499\n.*"));
    }

    @Test
    public void otherClicksPassUntouched() throws Exception {
        // A stick right click and a sword left click are both passed and draw no bar.
        assertEquals((PASSED + "no bar\n").repeat(2), play("100 stick ground right 0 0 1\n100 iron ground left 0 0 1"));
        // Releasing the right button is not cancelled.
        assertFalse(Main.FORGE_BUS.post(new InputEvent.MouseButton.Pre(1, 0)));
        Minecraft.m_91087_().f_91074_.mainHand = new ItemStack(new SwordItem(new Tier() {}));
        // A sword whose tier is not a Tiers value does not dash.
        assertFalse(Main.FORGE_BUS.post(new InputEvent.MouseButton.Pre(1, 1)));
        Minecraft.m_91087_().f_91074_ = null;
        // With no player the handler must neither cancel nor throw, since the stub bus passes
        // handler failures on to the caller.
        assertFalse(Main.FORGE_BUS.post(new InputEvent.MouseButton.Pre(1, 1)));
    }
}
