// Stand-in for Zebra's EMDK scanner (com.symbol.emdk.barcode.Scanner): the device's one hardware scanner.
// pullTrigger(code) is the hardware trigger; status and data reach the listeners later, on the main thread.
package com.symbol.emdk.barcode;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Scanner {

    public enum TriggerType { HARD }

    public interface DataListener {
        void onData(ScanDataCollection scanDataCollection);
    }

    public interface StatusListener {
        void onStatus(StatusData statusData);
    }

    /** The scanner last handed out, the one the trigger reaches. */
    private static volatile Scanner device;

    public TriggerType triggerType = TriggerType.HARD;

    private final List<DataListener> dataListeners = new CopyOnWriteArrayList<>();
    private final List<StatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private boolean enabled;
    private boolean readPending;
    private boolean released;

    Scanner() {
        device = this;
    }

    /**
     * Pulls the hardware trigger with the given code in front of the scanner. As on a device, the code
     * is read only while the scanner is enabled and a read is pending; returns whether it was.
     */
    public static boolean pullTrigger(String code) {
        Scanner scanner = device;
        return scanner != null && scanner.trigger(code);
    }

    private synchronized boolean trigger(String code) {
        if (!enabled || !readPending) {
            return false;
        }
        // A device reports SCANNING, the data and IDLE as the read proceeds; this stub queues all
        // three on the main looper at once, so listeners get them together on the looper's next
        // pass.
        readPending = false;
        postStatus(StatusData.ScannerStates.SCANNING);
        final ScanDataCollection collection = new ScanDataCollection(ScannerResults.SUCCESS, code);
        post(new Runnable() {
            @Override
            public void run() {
                for (DataListener listener : dataListeners) {
                    listener.onData(collection);
                }
            }
        });
        postStatus(StatusData.ScannerStates.IDLE);
        return true;
    }

    public void addDataListener(DataListener listener) {
        dataListeners.add(listener);
    }

    public void removeDataListener(DataListener listener) {
        dataListeners.remove(listener);
    }

    public void addStatusListener(StatusListener listener) {
        statusListeners.add(listener);
    }

    public void removeStatusListener(StatusListener listener) {
        statusListeners.remove(listener);
    }

    public synchronized void enable() throws ScannerException {
        if (released) {
            throw new ScannerException("Scanner released");
        }
        enabled = true;
        postStatus(StatusData.ScannerStates.IDLE);
    }

    public synchronized void disable() {
        enabled = false;
        readPending = false;
        postStatus(StatusData.ScannerStates.DISABLED);
    }

    public synchronized void read() throws ScannerException {
        if (!enabled) {
            throw new ScannerException("Scanner not enabled");
        }
        readPending = true;
        postStatus(StatusData.ScannerStates.WAITING);
    }

    public synchronized void cancelRead() {
        if (readPending) {
            readPending = false;
            postStatus(StatusData.ScannerStates.IDLE);
        }
    }

    public synchronized boolean isReadPending() {
        return readPending;
    }

    public synchronized void release() {
        enabled = false;
        readPending = false;
        released = true;
        dataListeners.clear();
        statusListeners.clear();
        if (device == this) {
            device = null;
        }
    }

    private void postStatus(StatusData.ScannerStates state) {
        final StatusData statusData = new StatusData(state);
        post(new Runnable() {
            @Override
            public void run() {
                for (StatusListener listener : statusListeners) {
                    listener.onStatus(statusData);
                }
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
