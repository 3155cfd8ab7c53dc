package CalneNo.simply_magnets;

import java.util.function.Supplier;

/**
 * Range and strength per tier: each loader's config sets the suppliers, the magnets read them on use.
 */
public class ModConfig {
    public static Supplier<Double> IRON_RANGE = () -> 5.5;
    public static Supplier<Double> IRON_STRENGTH = () -> 0.15;
    public static Supplier<Double> GOLD_RANGE = () -> 8.5;
    public static Supplier<Double> GOLD_STRENGTH = () -> 0.25;
    public static Supplier<Double> DIAMOND_RANGE = () -> 12.5;
    public static Supplier<Double> DIAMOND_STRENGTH = () -> 0.4;
}
