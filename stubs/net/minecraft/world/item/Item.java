// Stand-in for Minecraft's Item (not the real class): an item type with its stack size, durability and uses.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final int maxStackSize;
    private final int maxDamage;

    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
        maxDamage = properties.maxDamage;
    }

    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }

    // The first block the look meets within reach; fluids are seen through unless SOURCE_ONLY meets a source.
    protected static BlockHitResult getPlayerPOVHitResult(Level level, Player player, ClipContext.Fluid fluid) {
        Vec3 eye = player.getEyePosition();
        Vec3 look = player.getLookAngle();
        BlockPos pos = BlockPos.containing(eye.x(), eye.y(), eye.z());
        Direction face = Direction.UP;
        // Steps 0.01 blocks along the look and counts a whole cell as hit, unlike Minecraft, which
        // clips against block shapes; a cell the line only grazes can be passed over.
        for (double d = 0; d <= player.blockInteractionRange(); d += 0.01) {
            Vec3 at = eye.add(look.scale(d));
            BlockPos next = BlockPos.containing(at.x(), at.y(), at.z());
            if (next.equals(pos))
                continue;
            face = next.getX() != pos.getX() ? (look.x() > 0 ? Direction.WEST : Direction.EAST)
                    : next.getY() != pos.getY() ? (look.y() > 0 ? Direction.DOWN : Direction.UP)
                    : look.z() > 0 ? Direction.NORTH : Direction.SOUTH;
            pos = next;
            BlockState state = level.getBlockState(pos);
            if (!state.isAir() && state.getFluidState().isEmpty() || fluid == ClipContext.Fluid.SOURCE_ONLY && state.getFluidState().isSource())
                return new BlockHitResult(at, face, pos, false);
        }
        return BlockHitResult.miss(eye.add(look.scale(player.blockInteractionRange())), face, pos);
    }

    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        return false;
    }

    public float getDestroySpeed(ItemStack stack, BlockState state) {
        return 1.0F;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    public int getDefaultMaxStackSize() {
        return maxStackSize;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public Holder.Reference<Item> builtInRegistryHolder() {
        return BuiltInRegistries.ITEM.wrapAsHolder(this);
    }

    public String getDescriptionId() {
        var id = BuiltInRegistries.ITEM.getKey(this);
        return "item." + id.getNamespace() + "." + id.getPath();
    }

    @Override
    public Item asItem() {
        return this;
    }

    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;

        public Properties stacksTo(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties durability(int maxDamage) {
            this.maxDamage = maxDamage;
            return stacksTo(1);
        }

        /**
         * These three ignore their argument here, unlike Minecraft, where the item keeps its
         * crafting remainder, fire resistance and attribute modifiers.
         */
        public Properties craftRemainder(Item item) {
            return this;
        }

        public Properties fireResistant() {
            return this;
        }

        public Properties attributes(ItemAttributeModifiers attributes) {
            return this;
        }
    }
}
