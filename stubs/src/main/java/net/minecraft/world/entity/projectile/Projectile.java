// Stand-in for Minecraft's Projectile: an entity with an owner that flies where it is shot.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	public final LivingEntity owner;

	protected Projectile(EntityType<?> type, Level level, LivingEntity owner) {
		super(type, level);
		this.owner = owner;
		m_6021_(owner.m_20185_(), owner.m_20188_() - 0.1, owner.m_20189_());
	}

	/**
	 * Only the velocity is set here; Minecraft's shoot also turns the projectile to face its
	 * motion.
	 */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 spread = new Vec3(random.nextGaussian(), random.nextGaussian(), random.nextGaussian()).m_82490_(0.0075 * inaccuracy);
		m_20256_(new Vec3(x, y, z).m_82541_().m_82549_(spread).m_82490_(velocity));
	}
}
