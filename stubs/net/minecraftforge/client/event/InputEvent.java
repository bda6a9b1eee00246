// Stand-in for Forge: GLFW button (1 right, 0 left) and action (1 press, 0 release).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent {
    public static class MouseButton {
        public static class Pre extends Event {
            private final int button, action;

            public Pre(int button, int action) { this.button = button; this.action = action; }

            public int getButton() { return button; }

            public int getAction() { return action; }
        }
    }
}
