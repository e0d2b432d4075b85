/*
 * A GeckoLib block entity whose one controller reads the animation value from its own block state
 * each time it is evaluated. The public constructor uses the DRAUGR_TOMB type. Subclasses pass
 * their own registered type through the protected constructor.
 */
package net.ixnofen.block.entity;

import net.ixnofen.block.DraugrTombBlock;
import net.ixnofen.init.IxnoFenModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class DraugrTombTileEntity extends BlockEntity implements GeoBlockEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public DraugrTombTileEntity(BlockPos pos, BlockState state) {
		this(IxnoFenModBlockEntities.DRAUGR_TOMB.get(), pos, state);
	}

	protected DraugrTombTileEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	/**
	 * Plays the animation named by the block's animation value; at 0 none plays. The floor and fake tombs' tile
	 * entities share it.
	 */
	private PlayState predicate(AnimationState<DraugrTombTileEntity> event) {
		// Throws if the state lacks this property, which is why the tomb, floor tomb and fake tomb
		// blocks all carry DraugrTombBlock.ANIMATION.
		int animation = this.m_58900_().m_61143_(DraugrTombBlock.ANIMATION);
		if (animation == 0)
			return PlayState.STOP;
		// The value becomes the animation name, so a value of 2 plays the animation named "2" once
		// and holds its last frame.
		event.getController().setAnimation(RawAnimation.begin().thenPlayAndHold(String.valueOf(animation)));
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// A transition length of 0 ticks switches animations with no blending.
		data.add(new AnimationController<>(this, "controller", 0, this::predicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
