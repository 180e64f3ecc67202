// Stand-in for the loader.
package net.neoforged.neoforge.fluids;
import java.util.function.*;
import net.minecraft.world.level.material.*;
public abstract class BaseFlowingFluid extends Fluid {
	Properties properties;
	protected BaseFlowingFluid(Properties properties) { this.properties = properties; }
	public boolean isSame(Fluid other) { return other == properties.source.get() || other == properties.flowing.get(); }
	public static class Source extends BaseFlowingFluid { public Source(Properties properties) { super(properties); } }
	public record Properties(Supplier<? extends FluidType> type, Supplier<? extends Fluid> source, Supplier<? extends Fluid> flowing) { }
}
