// Stand-in for DecoView's DecoEvent (com.hookedonplay.decoviewlib), which no registry serves: something
// the chart does to a series after a delay: show it, or move its arc to a new position.
package com.hookedonplay.decoviewlib.events;

public class DecoEvent {

    public enum EventType {
        EVENT_SHOW,
        EVENT_MOVE
    }

    private final EventType type;
    private final float endPosition;
    private final long delay;
    private final long duration;
    private final int index;

    private DecoEvent(Builder builder) {
        type = builder.type;
        endPosition = builder.endPosition;
        delay = builder.delay;
        duration = builder.duration;
        index = builder.index;
    }

    public EventType getEventType() {
        return type;
    }

    public float getEndPosition() {
        return endPosition;
    }

    public long getDelay() {
        return delay;
    }

    public long getEffectDuration() {
        return duration;
    }

    /** The series the event applies to; -1 for all. */
    public int getIndex() {
        return index;
    }

    public static class Builder {
        private final EventType type;
        private final float endPosition;
        private long delay;
        private long duration = 1000;
        private int index = -1;

        /** A show event: the series (or all of them) become visible. */
        public Builder(EventType type, boolean show) {
            this.type = type;
            this.endPosition = 0f;
        }

        /** A move event: the series' arc moves to this position. */
        public Builder(float endPosition) {
            this.type = EventType.EVENT_MOVE;
            this.endPosition = endPosition;
        }

        public Builder setDelay(long delay) {
            this.delay = delay;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public DecoEvent build() {
            return new DecoEvent(this);
        }
    }
}
