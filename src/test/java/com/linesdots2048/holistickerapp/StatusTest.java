/*
 * Checks Status.fromConfig. The flags pick the state by priority: finished (3) over stopped (2)
 * over idle (0), with none set giving 1 and keeping count and size. The idle status zeroes count,
 * and only state 3 reports finished.
 */
package com.linesdots2048.holistickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.status.Status;
import config.StatusConfig;

/** The status that a config's flags give. */
public class StatusTest {
    @Test
    public void flagsPickTheStateInOrderAndOnlyARunningStatusKeepsItsFigures() {
        StatusConfig config = new StatusConfig();
        config.count = 5;
        config.size = 9;
        Status running = Status.fromConfig(config);
        assertEquals(1, running.state);
        assertEquals(5, running.count);
        assertEquals(9, running.size);
        assertFalse(running.isFinished());

        // Idle alone gives state 0 and drops the count of 5.
        config.idle = true;
        Status idle = Status.fromConfig(config);
        assertEquals(0, idle.state);
        assertEquals(0, idle.count);

        // idle stays set, so state 2 shows that stopped outranks idle.
        config.stopped = true;
        assertEquals(2, Status.fromConfig(config).state);
        assertFalse(Status.fromConfig(config).isFinished());

        // All three flags are now set, and finished wins.
        config.finished = true;
        assertEquals(3, Status.fromConfig(config).state);
        assertTrue(Status.fromConfig(config).isFinished());
    }
}
