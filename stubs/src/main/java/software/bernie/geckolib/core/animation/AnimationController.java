// Stand-in for GeckoLib's AnimationController: each frame its handler picks the animation to play, or stops it.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	final String name;
	private final AnimationStateHandler<T> handler;
	private RawAnimation current;

	/**
	 * The animatable and transitionTicks are ignored, so no blending happens.
	 */
	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
		this.name = name;
		this.handler = handler;
	}

	public void setAnimation(RawAnimation animation) {
		current = animation;
	}

	public RawAnimation getCurrentRawAnimation() {
		return current;
	}

	public void process() {
		if (handler.handle(new AnimationState<>(this)) == PlayState.STOP)
			current = null;
	}

	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}
