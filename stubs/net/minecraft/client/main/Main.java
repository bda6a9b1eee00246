// Stand-in client: loads a mod, then plays steps (TICK ITEM PLACE BUTTON X Y Z) from standard input.
package net.minecraft.client.main;

import java.io.File;
import java.util.Scanner;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.*;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class Main {
    public static final EventBus MOD_BUS = new EventBus(), FORGE_BUS = new EventBus();

    /**
     * Unlike the game's entry point, which parses launcher options, this takes a mod class name
     * and replays input steps.
     */
    public static void main(String[] args) throws Exception {
        Class<?> modClass = Class.forName(args[0]);
        modClass.getConstructor().newInstance();
        for (String file : new File(modClass.getResource(modClass.getSimpleName() + ".class").toURI()).getParentFile().list()) {
            Class<?> type = Class.forName(modClass.getPackageName() + "." + file.replace(".class", ""));
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // Ignores the annotation's Dist list, which Forge uses to skip registration on other
            // sides.
            if (subscriber != null) (subscriber.bus() == EventBusSubscriber.Bus.MOD ? MOD_BUS : FORGE_BUS).register(type);
        }
        MOD_BUS.post(new FMLCommonSetupEvent());
        LocalPlayer player = new LocalPlayer();
        Minecraft.m_91087_().f_91074_ = player;
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            player.m_9236_().gameTime = in.nextLong();
            String item = in.next();
            player.mainHand = new ItemStack(item);
            for (Tiers tier : Tiers.values()) {
                if (tier.name().equalsIgnoreCase(item)) player.mainHand = new ItemStack(new SwordItem(tier));
            }
            player.onGround = in.next().equals("ground");
            int button = in.next().equals("right") ? 1 : 0;
            player.look = new Vec3(in.nextDouble(), in.nextDouble(), in.nextDouble());
            player.motion = new Vec3(0, 0, 0);
            boolean dashed = FORGE_BUS.post(new InputEvent.MouseButton.Pre(button, 1));
            System.out.println((dashed ? "dashed" : "passed to the game") + ", motion " + player.motion);
            GuiGraphics gui = new GuiGraphics();
            FORGE_BUS.post(new RenderGuiOverlayEvent.Post(gui, new Window(320, 240)));
            if (gui.fills.isEmpty()) System.out.println("no bar");
            for (int[] f : gui.fills) System.out.printf("bar %d,%d to %d,%d colour %08X%n", f[0], f[1], f[2], f[3], f[4]);
        }
    }
}
