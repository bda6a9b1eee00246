// Stand-in for Minecraft: keeps each filled rectangle.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    public final List<int[]> fills = new ArrayList<>();

    public void m_280509_(int x1, int y1, int x2, int y2, int colour) { fills.add(new int[] {x1, y1, x2, y2, colour}); }
}
