/*
 * Piecewise motion profile. configure splits a move of totalDist into one to three segments in
 * which the rate changes linearly. getInterpolation(t) gives the distance covered at time t, and
 * positionAt(t) gives that curve's slope at t. getInterpolation stores t in lastTime, which
 * getProgress and isFinished read, so it must be called first for them to reflect the current
 * time. When reverse is set, results are subtracted from offset instead of added.
 */
package androidx.core;

public class MotionInterpolator2 implements AnimationCurve {
    /**
     * Segment count chosen by configure: 1 is a slowdown to rest, 2 is a rise or hold followed by
     * a slowdown, and 3 is a rise, a steady run at maxVel, then a slowdown.
     */
    public int phase;
    public float startPosition, startVelocity;
    public float peakVelocity;
    /**
     * Durations of the first, second and third segments in turn; cruiseStart is a length of time,
     * not a start time.
     */
    public float accelTime, cruiseStart, decelTime;
    public float accelDistance, cruiseDistance, endPosition;
    public float offset, lastTime;
    public boolean reverse = false;

    @Override
    public float getInterpolation(float t) {
        lastTime = t;
        float output;

        if (t <= accelTime) {
            output = startPosition * t + (peakVelocity - startPosition) * t * t / (2 * accelTime);
            return reverse ? offset - output : offset + output;
        }
        if (phase == 1) {
            output = accelDistance;
            return reverse ? offset - output : offset + output;
        } else {
            // Time since the first segment ended; the second segment lasts cruiseStart and ends at
            // rate startVelocity.
            output = t - accelTime;
            if (output < cruiseStart) {
                output = accelDistance + peakVelocity * output + (startVelocity - peakVelocity) * output * output / (2.0f * cruiseStart);
                return reverse ? offset - output : offset + output;
            }
            if (phase == 2) {
                output = cruiseDistance;
                return reverse ? offset - output : offset + output;
            } else {
                float remaining = output - cruiseStart;
                // The third segment slows from startVelocity to zero over decelTime; past it, the
                // result holds at endPosition.
                output = remaining <= decelTime ? cruiseDistance + startVelocity * remaining - startVelocity * remaining * remaining / (2.0f * decelTime) : endPosition;
                return reverse ? offset - output : offset + output;
            }
        }
    }

    @Override
    public boolean isFinished() {
        return getProgress() < 1.0E-5f && Math.abs(endPosition - lastTime) < 1.0E-5f;
    }

    @Override
    public float getProgress() {
        // Slope of the curve at the last time passed to getInterpolation, negated when reverse is
        // set so its sign follows the direction of motion.
        return reverse ? -positionAt(lastTime) : positionAt(lastTime);
    }

    public float positionAt(float t) {
        if (t <= accelTime) {
            return startPosition + (peakVelocity - startPosition) * t / accelTime;
        }
        if (phase == 1) {
            return 0.0f;
        }
        t -= accelTime;
        if (t < cruiseStart) {
            return peakVelocity + (startVelocity - peakVelocity) * t / cruiseStart;
        }
        if (phase == 2) {
            return cruiseDistance;
        }
        t -= cruiseStart;
        if (t < decelTime) {
            return startVelocity - (startVelocity * t / decelTime);
        }
        return endPosition;
    }

    public final void configure(float startPos, float totalDist, float maxAccel, float maxVel, float targetTime) {
        // A zero start rate is nudged up so that divisions by startPos below, such as 2 *
        // totalDist / startPos, stay finite.
        if (startPos == 0.0f) {
            startPos = 1.0E-4f;
        }
        startPosition = startPos;
        float timeToStop = startPos / maxAccel;
        float distToStop = startPos * timeToStop / 2.0f;

        // A negative start rate must first be brought to zero, which makes distToStop negative, so
        // the square root below becomes sqrt(maxAccel * totalDist + startPos^2 / 2).
        if (startPos < 0.0f) {
            timeToStop = -startPos / maxAccel;
            distToStop = startPos * timeToStop / 2.0f;
            float peak = (float) Math.sqrt(maxAccel * (totalDist - distToStop));
            if (peak < maxVel) {
                phase = 2;
                startPosition = startPos;
                peakVelocity = peak;
                startVelocity = 0.0f;
                accelTime = (peak - startPos) / maxAccel;
                cruiseStart = peak / maxAccel;
                accelDistance = (startPos + peak) * accelTime / 2.0f;
                cruiseDistance = totalDist;
                endPosition = totalDist;
            } else {
                phase = 3;
                startPosition = startPos;
                peakVelocity = maxVel;
                startVelocity = maxVel;
                accelTime = (maxVel - startPos) / maxAccel;
                decelTime = maxVel / maxAccel;
                float accelDist = (startPos + maxVel) * accelTime / 2.0f;
                float decelDist = maxVel * decelTime / 2.0f;
                cruiseStart = (totalDist - accelDist - decelDist) / maxVel;
                accelDistance = accelDist;
                cruiseDistance = totalDist - decelDist;
                endPosition = totalDist;
            }
        } else if (distToStop >= totalDist) {
            phase = 1;
            startPosition = startPos;
            peakVelocity = 0.0f;
            accelDistance = totalDist;
            accelTime = 2.0f * totalDist / startPos;
        } else {
            float distRemaining = totalDist - distToStop;
            float cruiseTime = distRemaining / startPos;
            // If holding startPos over the remaining distance and then stopping fits within
            // targetTime, the rate is held for cruiseTime and then brought to zero over
            // timeToStop.
            if (timeToStop + cruiseTime < targetTime) {
                phase = 2;
                startPosition = startPos;
                peakVelocity = startPos;
                startVelocity = 0.0f;
                accelDistance = distRemaining;
                cruiseDistance = totalDist;
                accelTime = cruiseTime;
                cruiseStart = timeToStop;
            } else {
                // Otherwise the move accelerates and then decelerates. Example: startPos 2,
                // totalDist 10 and maxAccel 1 give a peak of sqrt(12) ≈ 3.46 and an accelTime of ≈
                // 1.46 covering 4, followed by 3.46 time units of slowing covering 6.
                float peak = (float) Math.sqrt((startPos * startPos / 2.0f) + (maxAccel * totalDist));
                float accelT = (peak - startPos) / maxAccel;
                float cruiseT = peak / maxAccel;
                
                if (peak < maxVel) {
                    phase = 2;
                    startPosition = startPos;
                    peakVelocity = peak;
                    startVelocity = 0.0f;
                    accelTime = accelT;
                    cruiseStart = cruiseT;
                    accelDistance = (startPos + peak) * accelT / 2.0f;
                    cruiseDistance = totalDist;
                } else {
                    // The peak would pass maxVel, so the rate is capped. With maxVel 3 in the
                    // example above, accelTime 1 covers 2.5, decelTime 3 covers 4.5, and
                    // cruiseStart (10 - 2.5 - 4.5) / 3 = 1 at rate 3 covers the remaining 3.
                    phase = 3;
                    startPosition = startPos;
                    peakVelocity = maxVel;
                    startVelocity = maxVel;
                    accelTime = (maxVel - startPos) / maxAccel;
                    decelTime = maxVel / maxAccel;
                    float accelDist = (startPos + maxVel) * accelTime / 2.0f;
                    float decelDist = maxVel * decelTime / 2.0f;
                    cruiseStart = (totalDist - accelDist - decelDist) / maxVel;
                    accelDistance = accelDist;
                    cruiseDistance = totalDist - decelDist;
                    endPosition = totalDist;
                }
            }
        }
    }
}
