/*
 * Keeps timestamped counts in a queue plus a running total. Every call first expires samples that
 * are 30,000 time units old or older, then records new counts or reads the rate.
 */
package dev.denis.cactustycoon;

import java.util.ArrayDeque;

/** Counts cactus produced over a sliding 30-second window. */
public final class ProductionWindow {
  private record Sample(long time, long count) {}
  private final ArrayDeque<Sample> samples = new ArrayDeque<>();
  private long total;

  public void record(long now, long count) {
    expire(now);
    if (count <= 0) return;
    // Counts recorded at the same timestamp are merged into the last sample, so the queue holds
    // one entry per time.
    if (!samples.isEmpty() && samples.peekLast().time == now) {
      var last = samples.removeLast();
      samples.addLast(new Sample(now, last.count + count));
    } else samples.addLast(new Sample(now, count));
    total += count;
  }

  private void expire(long now) {
    while (!samples.isEmpty() && now - samples.peekFirst().time >= 30_000) total -= samples.removeFirst().count;
  }

  /**
   * The rate is the window total divided by 30, so 90 counts in the window give 3.0.
   */
  public double cps(long now) { expire(now); return total / 30.0; }
}
