/*
 * Packs several roles into one class with five Object slots whose meaning depends on the
 * constructor that filled them and the method that reads them. get treats every slot as a Provider
 * and assembles a DeliveryRuntime from two clocks, a scheduler, an uploader and a work
 * initializer; readBytes treats fourth as a File and fifth as a byte cache; buildConfig treats
 * first, second, fourth and fifth as an id, a Uri and two lists.
 */
package app.loader;

import android.net.Uri;

import app.inject.Provider;
import app.io.IoUtils;
import app.material.ByteReader;
import app.material.ClipRange;
import app.material.ClipRangeBuilder;
import app.material.FileOwner;
import app.material.LiveParams;
import app.material.MediaEntry;
import app.material.MediaLocation;
import app.scheduling.Scheduler;
import app.time.Clock;
import app.time.EventClock;
import app.time.UptimeClock;
import app.upload.Uploader;
import app.upload.WorkInitializer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DataSourceProvider implements Provider {
    public Object first;
    public Object second;
    public Object fifth;

    public final Object fourth;
    public final Object third;

    @Override
    public final Object get() {
        // Each slot is cast on use; a slot holding anything other than a Provider throws
        // ClassCastException here.
        Clock eventClock = (Clock) ((Provider) this.first).get();
        Clock uptimeClock = (Clock) ((Provider) this.second).get();
        Scheduler scheduler = (Scheduler) ((Provider) this.third).get();
        Uploader uploader = (Uploader) ((Provider) this.fourth).get();

        return new DeliveryRuntime(eventClock, uptimeClock, scheduler, uploader, ((WorkInitializer) ((Provider) this.fifth).get()));
    }

    public DataSourceProvider() {
        this.third = new ClipRangeBuilder();
        this.fourth = java.util.Collections.emptyList();
        this.fifth = java.util.Collections.emptyList();
    }


    public DataSourceProvider(final FileOwner owner, final File second, final File fourth, final File third) {
        this.first = owner;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fills all five slots, taking the two clocks from fixed holder instances and the rest from
     * the given providers.
     */
    public DataSourceProvider(final Provider third, final Provider fourth, final Provider fifth) {
        this.first = EventClock.Holder.INSTANCE;
        this.second = UptimeClock.Holder.INSTANCE;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /** Reads the file once, caches its bytes and returns a copy; null if reading failed. */
    public final byte[] readBytes() {
        final byte[] cached = (byte[]) this.fifth;
        FileInputStream fileInputStream = null;
        // A failed read stores null, so the next call tries the file again instead of caching the
        // failure.
        if (cached == null) {
            byte[] bytes;
            try {
                fileInputStream = new FileInputStream((File) this.fourth);
                bytes = ByteReader.of(fileInputStream).toByteArray();
            } catch (IOException ex) {
                bytes = null;
            } finally {
                IoUtils.closeQuietly(fileInputStream);
            }
            this.fifth = bytes;
        }
        final byte[] result = (byte[]) this.fifth;
        if (result == null) {
            return null;
        }
        // Returns a copy so callers cannot alter the cached bytes.
        return Arrays.copyOf(result, result.length);
    }

    public final MediaEntry buildConfig() {
        final Uri uri = (Uri) this.second;
        MediaLocation location;
        if (uri != null) {
            location = new MediaLocation(uri, (List) this.fourth, (List) this.fifth);
        } else {
            location = null;
        }
        String id = (String) this.first;
        if (id == null) {
            // A missing id becomes an empty string, and a missing Uri gives a null location rather
            // than an exception.
            id = "";
        }
        ClipRange clipRange = new ClipRange();
        LiveParams liveParams = new LiveParams();
        return new MediaEntry(id, clipRange, location, liveParams);
    }
}
