// Stand-in for Forge.
package net.minecraftforge.fml.common;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Retention;

import net.minecraftforge.api.distmarker.Dist;

@Retention(RUNTIME)
public @interface Mod {
    String value();

    /**
     * Lacks Forge's modid member.
     */
    @Retention(RUNTIME)
    @interface EventBusSubscriber {
        Dist[] value() default {};

        Bus bus() default Bus.FORGE;

        enum Bus { FORGE, MOD }
    }
}
