/*
 * Defines the common config spec with a pickup range and an attraction strength for each of three
 * magnet tiers. Once the spec is built, it gives ModConfig read accessors for those six values, so
 * other code reads the current settings through ModConfig rather than through this class.
 */
package CalneNo.simply_magnets;

import net.neoforged.neoforge.common.ModConfigSpec;

public class NeoForgeConfig {
    public static final ModConfigSpec SPEC;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        // Each tier is its own section, and every tier reuses the keys "range" and "strength", so
        // the section path is what tells them apart. Each push must be matched by a pop before the
        // next tier, or the sections would nest.
        builder.push("basic_magnet");
        // The range is capped at 64.0 and the strength at 10.0; the defaults grow by tier: 5.5,
        // 8.5 and 12.5 for range, and 0.15, 0.25 and 0.4 for strength.
        ModConfigSpec.DoubleValue basicRange = builder.comment("Pickup range of the Basic Magnet")
                .defineInRange("range", 5.5, 0.0, 64.0);
        ModConfigSpec.DoubleValue basicStrength = builder.comment("Attraction strength of the Basic Magnet")
                .defineInRange("strength", 0.15, 0.0, 10.0);
        builder.pop();

        builder.push("medium_magnet");
        ModConfigSpec.DoubleValue mediumRange = builder.comment("Pickup range of the Medium Magnet")
                .defineInRange("range", 8.5, 0.0, 64.0);
        ModConfigSpec.DoubleValue mediumStrength = builder.comment("Attraction strength of the Medium Magnet")
                .defineInRange("strength", 0.25, 0.0, 10.0);
        builder.pop();

        builder.push("ultimate_magnet");
        ModConfigSpec.DoubleValue ultimateRange = builder.comment("Pickup range of the Ultimate Magnet")
                .defineInRange("range", 12.5, 0.0, 64.0);
        ModConfigSpec.DoubleValue ultimateStrength = builder.comment("Attraction strength of the Ultimate Magnet")
                .defineInRange("strength", 0.4, 0.0, 10.0);
        builder.pop();

        SPEC = builder.build();

        // These are method references rather than copied numbers, so each read returns whatever
        // value is loaded at that moment. The basic tier maps to IRON, medium to GOLD and ultimate
        // to DIAMOND.
        ModConfig.IRON_RANGE = basicRange::get;
        ModConfig.IRON_STRENGTH = basicStrength::get;
        ModConfig.GOLD_RANGE = mediumRange::get;
        ModConfig.GOLD_STRENGTH = mediumStrength::get;
        ModConfig.DIAMOND_RANGE = ultimateRange::get;
        ModConfig.DIAMOND_STRENGTH = ultimateStrength::get;
    }
}
