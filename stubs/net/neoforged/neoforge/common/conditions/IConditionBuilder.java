// Stand-in for NeoForge's IConditionBuilder (not the real class): the helpers for load conditions, of which the mod uses none.
package net.neoforged.neoforge.common.conditions;

public interface IConditionBuilder {
}
