// Stand-in for Forge.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.GuiGraphics;

public class RenderGuiOverlayEvent {
    /**
     * Has no getOverlay, unlike Forge's.
     */
    public record Post(GuiGraphics getGuiGraphics, Window getWindow) {
    }
}
