/*
 * Packs an integer selector and two captured arguments into one object that can stand in for many
 * single-method callback interfaces. A caller builds it with the constructor, choosing the
 * selector and the two values. When a framework later fires a callback, the interface method casts
 * the stored values to the types its target expects. It then passes them, with any argument the
 * framework supplied, to one static helper. Several methods branch on the selector, while the rest
 * ignore it and always call the same helper.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import android.app.Activity;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.impl.sdk.ad.AppLovinAdImpl;
import com.applovin.impl.tl;
import com.chartboost.sdk.impl.e2;
import com.chartboost.sdk.impl.h0;
import com.chartboost.sdk.impl.ld;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.share.internal.OpenGraphJSONUtility;
import com.facebook.share.internal.ShareInternalUtility;
import com.facebook.share.model.SharePhoto;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.sv.base.BaseFullScreen;
import com.sv.mediation.adapters.admob.Interstitial;
import com.sv.mediation.adapters.admob.Open;
import com.sv.mediation.adapters.admob.Reward;
import com.sv.mediation.adapters.admob.RewardInter;

import io.bidmachine.NetworkAdUnit;
import io.bidmachine.ads.networks.gam.GAMLoader;
import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlinx.coroutines.Deferred;

import org.json.JSONObject;

/**
 * Shared callback implementation; {@code opcode} selects which target each callback forwards to.
 */
public final class CallbackDispatcher implements CallbackToFutureAdapter.Resolver, Function, ld.b, ViewIndexingTrigger.OnShakeListener, OpenGraphJSONUtility.PhotoJSONProcessor, SynchronizationGuard.CriticalSection, ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory, BaseFullScreen.OnShowDialogCallBack, LazyValue, io.bidmachine.media3.common.util.ListenerSet.Event {
    /**
     * Chooses the target inside the methods that switch on it. A value no case matches falls to
     * that method's default branch, whose casts throw ClassCastException if the stored values are
     * of other types.
     */
    public final int opcode;
    /**
     * First captured argument, passed as the leading parameter of each target; its expected type
     * depends on which interface method runs and, in switching methods, on the selector.
     */
    public final Object first;
    /**
     * Second captured argument, cast to whatever the chosen target expects, for example Metadata
     * for selector 7 or an Activity for selector 20.
     */
    public final Object second;

    /**
     * Listener-set event: obj is the listener being notified, and the stored event time and
     * payload go with it to a collector helper. For selector 12 with EventTime e and Tracks t,
     * notifying listener L runs DefaultAnalyticsCollector.Z(e, t, L). The listed selectors from 7
     * to 17 use the exoplayer2 collector, 28 uses the media3 collector under io.bidmachine, and
     * every other value takes the media3 video-size path.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.opcode) {
            case 7:
                DefaultAnalyticsCollector.D((AnalyticsListener.EventTime) this.first, (Metadata) this.second, (AnalyticsListener) obj);
                return;
            case 8:
                DefaultAnalyticsCollector.m((AnalyticsListener.EventTime) this.first, (DeviceInfo) this.second, (AnalyticsListener) obj);
                return;
            case 9:
                DefaultAnalyticsCollector.g((AnalyticsListener.EventTime) this.first, (TrackSelectionParameters) this.second, (AnalyticsListener) obj);
                return;
            case 11:
                DefaultAnalyticsCollector.h((AnalyticsListener.EventTime) this.first, (VideoSize) this.second, (AnalyticsListener) obj);
                return;
            case 12:
                DefaultAnalyticsCollector.Z((AnalyticsListener.EventTime) this.first, (Tracks) this.second, (AnalyticsListener) obj);
                return;
            case 13:
                DefaultAnalyticsCollector.L((AnalyticsListener.EventTime) this.first, (AudioAttributes) this.second, (AnalyticsListener) obj);
                return;
            case 14:
                DefaultAnalyticsCollector.S((AnalyticsListener.EventTime) this.first, (Player.Commands) this.second, (AnalyticsListener) obj);
                return;
            case 15:
                DefaultAnalyticsCollector.N((AnalyticsListener.EventTime) this.first, (CueGroup) this.second, (AnalyticsListener) obj);
                return;
            case 16:
                DefaultAnalyticsCollector.t((AnalyticsListener.EventTime) this.first, (PlaybackParameters) this.second, (AnalyticsListener) obj);
                return;
            case 17:
                DefaultAnalyticsCollector.s((AnalyticsListener.EventTime) this.first, (List) this.second, (AnalyticsListener) obj);
                return;
            case 28:
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.Z((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first, (List) this.second, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) obj);
                return;
            default:
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.s((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first, (io.bidmachine.media3.common.VideoSize) this.second, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) obj);
                return;
        }
    }

    /**
     * Iteration-finished event that ignores the selector; the stored collector and player, the
     * listener and the accumulated FlagSet go to DefaultAnalyticsCollector.h0.
     */
    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        DefaultAnalyticsCollector.h0((DefaultAnalyticsCollector) this.first, (Player) this.second, (AnalyticsListener) obj, flagSet);
    }

    /**
     * Stores the selector and both arguments unchecked, so a mismatch between selector and
     * argument types only surfaces as a cast failure when a callback fires.
     */
    public CallbackDispatcher(int i, Object obj, Object obj2) {
        this.opcode = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Ignores the selector and passes both stored values to h0.a.
     */
    @Override
    public void a() {
        h0.a((h0) this.first, (e2) this.second);
    }

    /**
     * Ignores the selector; the two stored strings and the incoming value go to AppLovinAdImpl.b,
     * whose result is returned as is.
     */
    @Override
    public Object apply(Object obj) {
        return AppLovinAdImpl.b((String) this.first, (String) this.second, (tl) obj);
    }

    /**
     * Called by CallbackToFutureAdapter when its future is built; the stored Deferred, the second
     * value and the completer go to CoroutineAdapterKt.a, and its return value is handed back to
     * the adapter.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CoroutineAdapterKt.a((Deferred) this.first, this.second, completer);
    }

    /**
     * Selector 18 builds the list from Parameters plus a String, and any other selector from
     * Parameters plus an int array. The group index, TrackGroup and support array are forwarded
     * unchanged in both cases.
     */
    @Override
    public List create(int i, TrackGroup trackGroup, int[] iArr) {
        switch (this.opcode) {
            case 18:
                return DefaultTrackSelector.d((DefaultTrackSelector.Parameters) this.first, (String) this.second, i, trackGroup, iArr);
            default:
                return DefaultTrackSelector.c((DefaultTrackSelector.Parameters) this.first, (int[]) this.second, i, trackGroup, iArr);
        }
    }

    /**
     * Body run inside a SynchronizationGuard. Selector 5 passes the stored Iterable to Uploader.g,
     * and any other selector passes the stored Map to Uploader.c; the helper's result becomes the
     * section's result.
     */
    @Override
    public Object execute() {
        switch (this.opcode) {
            case 5:
                return Uploader.g((Uploader) this.first, (Iterable) this.second);
            default:
                return Uploader.c((Uploader) this.first, (Map) this.second);
        }
    }

    /**
     * Ignores the selector; every call delegates to GAMLoader.c with the stored unit and ad, and
     * nothing is cached in this object.
     */
    @Override
    public Object get() {
        return GAMLoader.c((NetworkAdUnit) this.first, (InternalGAMAd) this.second);
    }

    /**
     * Forwards the stored settings and string to CodelessManager.b on each shake.
     */
    @Override
    public void onShake() {
        CodelessManager.b((FetchedAppSettings) this.first, (String) this.second);
    }

    /**
     * Selectors 20 to 23 pair an adapter from the admob package with an Activity, while 24 and 25
     * pair a max adapter with a String. Any other value takes the max Reward path, so the second
     * value must be a String there.
     */
    @Override
    public void onShow() {
        switch (this.opcode) {
            case 20:
                Interstitial.a((Interstitial) this.first, (Activity) this.second);
                return;
            case 21:
                Open.a((Open) this.first, (Activity) this.second);
                return;
            case 22:
                Reward.a((Reward) this.first, (Activity) this.second);
                return;
            case 23:
                RewardInter.b((RewardInter) this.first, (Activity) this.second);
                return;
            case 24:
                com.sv.mediation.adapters.max.Interstitial.a((com.sv.mediation.adapters.max.Interstitial) this.first, (String) this.second);
                return;
            case 25:
                com.sv.mediation.adapters.max.Open.c((com.sv.mediation.adapters.max.Open) this.first, (String) this.second);
                return;
            default:
                com.sv.mediation.adapters.max.Reward.a((com.sv.mediation.adapters.max.Reward) this.first, (String) this.second);
                return;
        }
    }

    /**
     * Ignores the selector; the stored UUID and list go with each photo to ShareInternalUtility.a,
     * whose JSONObject is returned.
     */
    @Override
    public JSONObject toJSONObject(SharePhoto sharePhoto) {
        return ShareInternalUtility.a((UUID) this.first, (ArrayList) this.second, sharePhoto);
    }
}
