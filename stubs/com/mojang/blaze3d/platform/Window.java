// Stand-in for Minecraft's window: a real GLFW one.
package com.mojang.blaze3d.platform;

import net.minecraft.client.KeyMapping;
import org.lwjgl.glfw.GLFW;

public class Window {
    private final long handle;

    public Window() {
        GLFW.glfwInit();
        // Unlike Minecraft's OpenGL window, this stub creates no graphics context.
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        handle = GLFW.glfwCreateWindow(854, 480, "Rescale", 0, 0);
        GLFW.glfwSetKeyCallback(handle, (window, key, scancode, action, mods) -> {
            if (action == GLFW.GLFW_PRESS && KeyMapping.ALL.containsKey(key)) KeyMapping.ALL.get(key).clicks++;
        });
    }

    public long handle() { return handle; }
}
