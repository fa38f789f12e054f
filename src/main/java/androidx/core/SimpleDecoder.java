/*
 * Runs decoding on one background thread while a client exchanges buffers with it under a single
 * lock. The client takes an input buffer, fills it and queues it. The thread waits until it has
 * both a queued input and a free output buffer, decodes outside the lock, and queues the result
 * for the client to dequeue. A decode error is stored, ends the thread, and is rethrown from the
 * next client call. flush discards pending work, and release stops the thread.
 */
package androidx.core;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;

public abstract class SimpleDecoder<I extends InputBuffer, O extends CallbackRegistry, E extends DecodeException> implements Observable {
    /**
     * Guards every mutable field below. The decode thread waits on this monitor.
     */
    public final Object lock = new Object();
    public final Thread decodeThread;
    /**
     * Used as a stack: the free buffers are at indexes 0 to availableInputBufferCount − 1.
     */
    public final I[] availableInputBuffers;
    public final O[] availableOutputBuffers;
    public final ArrayDeque<I> queuedInputBuffers;
    public final ArrayDeque<O> queuedOutputBuffers;

    @Nullable
    public I currentInputBuffer;
    public int availableInputBufferCount;
    public int availableOutputBufferCount;
    @Nullable
    public E exception;
    /**
     * Set by flush and consumed by the decode loop, which passes it to decode as the reset
     * argument.
     */
    public boolean flushed;
    public boolean released;
    /**
     * Counts consecutive decode-only outputs that were dropped. It resets when a normal output is
     * queued or on flush.
     */
    public int skippedOutputBufferCount;

    /**
     * Decodes the input buffer into the output buffer. Returns the error to report, or null on success.
     */
    @Nullable
    public abstract E decode(I inputBuffer, O outputBuffer, boolean reset);

    public final void maybeThrowException() throws E {
        E e = this.exception;
        if (e != null) {
            throw e;
        }
    }

    /**
     * The caller must hold the lock, or notify throws IllegalMonitorStateException. It wakes the
     * thread only when the loop can actually proceed.
     */
    public final void maybeNotifyDecodeLoop() {
        if (!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
            this.lock.notify();
        }
    }

    /**
     * Overwrites every slot of both arrays with default buffers. The cast of this to DecoderImpl
     * means a subclass that is not a DecoderImpl throws ClassCastException here.
     */
    public SimpleDecoder(I[] inputBuffers, O[] outputBuffers) {
        this.queuedInputBuffers = new ArrayDeque<>();
        this.queuedOutputBuffers = new ArrayDeque<>();
        this.availableInputBuffers = inputBuffers;
        this.availableInputBufferCount = inputBuffers.length;
        for (int i = 0; i < this.availableInputBufferCount; i++) {
            this.availableInputBuffers[i] = (I) new DefaultInputBuffer();
        }
        this.availableOutputBuffers = outputBuffers;
        this.availableOutputBufferCount = outputBuffers.length;
        for (int i2 = 0; i2 < this.availableOutputBufferCount; i2++) {
            DecoderImpl decoder = (DecoderImpl) this;
            this.availableOutputBuffers[i2] = (O) new DefaultOutputBuffer(new OutputBufferOwner(decoder));
        }
        Thread thread = new Thread("ExoPlayer:SimpleDecoder") {
            @Override
            public void run() {
                try {
                    while (SimpleDecoder.this.decodeLoop()) {
                        // Keeps decoding until released or a decode error is stored.
                    }
                } catch (InterruptedException e) {
                    // An interrupt of the decode thread surfaces as an unchecked exception on that
                    // thread.
                    throw new IllegalStateException(e);
                }
            }
        };
        this.decodeThread = thread;
        thread.start();
    }

    /**
     * An input already taken by the decode loop is not reclaimed here. The loop sees flushed after
     * decoding and releases that output instead of queuing it.
     */
    @Override
    public final void flush() {
        synchronized (this.lock) {
            this.flushed = true;
            this.skippedOutputBufferCount = 0;
            if (this.currentInputBuffer != null) {
                releaseInputBuffer(this.currentInputBuffer);
                this.currentInputBuffer = null;
            }
            while (!this.queuedInputBuffers.isEmpty()) {
                releaseInputBuffer(this.queuedInputBuffers.removeFirst());
            }
            while (!this.queuedOutputBuffers.isEmpty()) {
                ((CallbackRegistry) this.queuedOutputBuffers.removeFirst()).release();
            }
        }
    }

    /**
     * Blocks until the decode thread exits. If the wait is interrupted, the interrupt status is
     * restored rather than thrown.
     */
    @Override
    @CallSuper
    public void release() {
        synchronized (this.lock) {
            this.released = true;
            this.lock.notify();
        }
        try {
            this.decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Only one input buffer may be outstanding, so checkState fails if the previous one was not
     * queued. For example, with 3 free buffers this returns index 2 and leaves a count of 2. With
     * none free it returns null.
     */
    @Override
    @Nullable
    public Object dequeueInputBuffer() throws DecodeException {
        I inputBuffer;
        synchronized (this.lock) {
            maybeThrowException();
            inputBuffer = null;
            FileCacheEncoder.checkState(this.currentInputBuffer == null);
            int count = this.availableInputBufferCount;
            if (count != 0) {
                I[] buffers = this.availableInputBuffers;
                int index = count - 1;
                this.availableInputBufferCount = index;
                inputBuffer = buffers[index];
            }
            this.currentInputBuffer = inputBuffer;
        }
        return inputBuffer;
    }

    /**
     * Returns null when no decoded output is ready.
     */
    @Override
    @Nullable
    public Object dequeueOutputBuffer() throws DecodeException {
        synchronized (this.lock) {
            maybeThrowException();
            if (this.queuedOutputBuffers.isEmpty()) {
                return null;
            }
            O outputBuffer = this.queuedOutputBuffers.removeFirst();
            return outputBuffer;
        }
    }

    /**
     * The buffer must be the one last returned by dequeueInputBuffer, or checkArgument fails.
     */
    @Override
    public void queueInputBuffer(Object buffer) throws DecodeException {
        I inputBuffer = (I) buffer;
        synchronized (this.lock) {
            maybeThrowException();
            FileCacheEncoder.checkArgument(inputBuffer == this.currentInputBuffer);
            this.queuedInputBuffers.addLast(inputBuffer);
            maybeNotifyDecodeLoop();
            this.currentInputBuffer = null;
        }
    }

    /**
     * Returning false ends the thread's loop, either on release or after a decode error.
     */
    public final boolean decodeLoop() throws InterruptedException {
        I inputBuffer;
        O outputBuffer;
        boolean wasFlushed;
        synchronized (this.lock) {
            while (!this.released && (this.queuedInputBuffers.isEmpty() || this.availableOutputBufferCount <= 0)) {
                this.lock.wait();
            }
            if (this.released) {
                return false;
            }
            inputBuffer = this.queuedInputBuffers.removeFirst();
            // Taken from the top of the free-output stack.
            outputBuffer = this.availableOutputBuffers[--this.availableOutputBufferCount];
            wasFlushed = this.flushed;
            this.flushed = false;
        }
        DecodeException decodeException = null;
        // End-of-stream input bypasses decode entirely, and its output is queued with only the
        // flag set.
        if (inputBuffer.isEndOfStream()) {
            // End-of-stream flag
            outputBuffer.addFlag(4);
        } else {
            if (inputBuffer.isDecodeOnly()) {
                // Decode-only flag
                outputBuffer.addFlag(Integer.MIN_VALUE);
            }
            try {
                decodeException = decode(inputBuffer, outputBuffer, wasFlushed);
            } catch (RuntimeException e) {
                // Unchecked failures and out-of-memory errors are wrapped, so the client receives
                // them as a decode error instead of losing them with the thread.
                decodeException = new UnexpectedDecodeException("Unexpected decode error", e);
            } catch (OutOfMemoryError e2) {
                decodeException = new UnexpectedDecodeException("Unexpected decode error", e2);
            }
            if (decodeException != null) {
                synchronized (this.lock) {
                    this.exception = (E) decodeException;
                }
                return false;
            }
        }
        synchronized (this.lock) {
            // A flush during decoding makes this output stale, so it is released instead of
            // delivered.
            if (this.flushed) {
                outputBuffer.release();
            } else if (outputBuffer.hasDecodeOnlyFlag()) {
                this.skippedOutputBufferCount++;
                outputBuffer.release();
            } else {
                this.skippedOutputBufferCount = 0;
                this.queuedOutputBuffers.addLast(outputBuffer);
            }
            releaseInputBuffer(inputBuffer);
        }
        return true;
    }

    /**
     * The caller must hold the lock. The buffer is cleared and pushed back onto the free stack.
     */
    public final void releaseInputBuffer(I inputBuffer) {
        inputBuffer.clear();
        I[] buffers = this.availableInputBuffers;
        int count = this.availableInputBufferCount;
        this.availableInputBufferCount = count + 1;
        buffers[count] = inputBuffer;
    }
}
