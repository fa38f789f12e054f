/*
 * Integrates a damped spring from the previous input to the new one in sub-steps. Position and
 * velocity stay in fields between calls, so each result depends on the earlier calls. isFinished
 * compares the spring's remaining energy with a threshold.
 */
package androidx.core;

/**
 * Spring based interpolator that integrates the spring motion between calls.
 */
public class jt1 implements AnimationCurve {
    // stiffness
    public double ww;
    // rest position
    public double www;
    // last input value
    public float wwww;
    // current position
    public float wwwww;
    // current velocity
    public float wwwwww;
    // mass
    public float wwwwwww;
    // velocity/energy threshold for isFinished()
    public float wwwwwwww;
    // damping
    public double w = 0.5;
    // bounce flags: 1 = reflect at 0, 2 = reflect at 1
    public int wwwwwwwww = 0;

    @Override
    public float getProgress() {
        return 0.0F;
    }

    @Override
    public float getInterpolation(float input) {
        double delta = input - this.wwww;
        // An unchanged input returns the stored position without integrating.
        if (delta == 0.0) {
            return this.wwwww;
        }
        double stiffness = this.ww;
        double damping = this.w;
        // Example: stiffness 100, mass 1 and delta 0.1 give 9/(10·0.1·4)+1 = 3.25, truncated to 3
        // steps. A negative delta can give zero or fewer steps, and then only the stored input
        // changes.
        int steps = (int) (9.0 / (Math.sqrt(stiffness / this.wwwwwww) * delta * 4.0) + 1.0);
        double stepTime = delta / steps;
        for (int i = 0; i < steps; i++) {
            double position = this.wwwww;
            double target = this.www;
            double velocity = this.wwwwww;
            double mass = this.wwwwwww;
            // Estimates the half-step velocity from spring force minus damping, divided by mass.
            double midVelocity = (-stiffness * (position - target) - velocity * damping) / mass * stepTime / 2.0 + velocity;
            // Gets the full-step velocity change from the force at the half-step position and
            // velocity (midpoint method).
            double velocityChange = (-(stepTime * midVelocity / 2.0 + position - target) * stiffness - midVelocity * damping) / mass * stepTime;
            float newVelocity = (float) (velocity + velocityChange);
            this.wwwwww = newVelocity;
            // Advances position with the average of the start and end velocities.
            float newPosition = (float) ((velocityChange / 2.0 + velocity) * stepTime + position);
            this.wwwww = newPosition;
            int flags = this.wwwwwwwww;
            if (flags > 0) {
                // Reflects the position back inside the range and reverses velocity: with flag 2,
                // for example, 1.1 becomes 0.9.
                if (newPosition < 0.0F && (flags & 1) == 1) {
                    this.wwwww = -newPosition;
                    this.wwwwww = -newVelocity;
                }
                float currentPosition = this.wwwww;
                if (currentPosition > 1.0F && (flags & 2) == 2) {
                    this.wwwww = 2.0F - currentPosition;
                    this.wwwwww = -this.wwwwww;
                }
            }
        }
        this.wwww = input;
        return this.wwwww;
    }

    @Override
    public boolean isFinished() {
        double displacement = this.wwwww - this.www;
        double stiffness = this.ww;
        double velocity = this.wwwwww;
        // sqrt((k·x² + m·v²)/k) is an amplitude based on energy: k 100, x 0.1, v 0 and m 1 give
        // 0.1.
        return Math.sqrt((stiffness * displacement * displacement + velocity * velocity * this.wwwwwww) / stiffness) <= this.wwwwwwww;
    }
}
