// Stand-in for Minecraft's SwordItem (not the real class): a sword of a tier.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    /**
     * No cobweb speed-up here, unlike Minecraft's swords.
     */
    public SwordItem(Tier tier, Properties properties) {
        super(tier, properties);
    }
}
