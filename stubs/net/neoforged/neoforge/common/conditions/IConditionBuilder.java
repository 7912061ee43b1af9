// Stand-in for NeoForge's IConditionBuilder (not the real class): load condition helpers, none used.
package net.neoforged.neoforge.common.conditions;

public interface IConditionBuilder {
}
