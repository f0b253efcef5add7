/*
 * Routes callbacks from several unrelated libraries through one class: each instance holds a kind
 * code and two context objects fixed at construction, and each callback interface method casts
 * them to the types its branch expects. The argument passed in by the caller supplies the third
 * input. Only apply, accept, execute and invoke switch on kind; the other callback methods ignore
 * it and assume the creator paired them with the right context objects. The longest path is in
 * apply: it appends campaign impressions, decodes campaign protos into validated in-app message
 * models, and fetches eligible campaigns over a blocking gRPC call with a normalized expiration.
 */
package app.inappmessaging;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.inappmessaging.model.MessageType;
import com.my.target.s5_2;
import com.my.target.v0_2;
import com.onesignal.l1_2;
import com.onesignal.o0_2;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.flow.Emitter;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.fi.NonNullConsumerUtils;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;

import actions.IndexedAction;

import app.analytics.AnalyticsTracker;
import com.google.common.base.Preconditions;

import zenrilix.TrackerLog;
import zenrilix.ZenriLix;

import callables.IndexedCallable;

import campaigns.CampaignContent;

import app.log.DebugLog;

import enums.EnumValues;

import fiam.AbTestingHelper;
import fiam.CampaignApiClient;
import fiam.CampaignGrpcClient;
import fiam.ImpressionStore;
import fiam.InstallationInfo;
import fiam.MessageStreamManager;
import fiam.ProtoFileStore;
import fiam.RateLimitCounter;
import fiam.RateLimiter;
import fiam.RateLimits;
import fiam.SecurityProviderInstaller;

import com.google.firebase.FirebaseApp;

import functions.Condition;
import functions.ResultMapper;

import grpc.CallOptions;
import grpc.Channel;
import grpc.ClientCall;
import grpc.Deadline;
import grpc.MethodDescriptor;

import grpcprotobuf.ProtoLiteUtils;

import grpcstub.AbstractStub;
import grpcstub.ClientCalls;

import interstitial.PresenterRegistry;

import media.EventFlags;
import media.StringUtils;

import messages.BannerContent;
import messages.CardContent;
import messages.ExperimentPayload;
import messages.ImageOnlyContent;
import messages.MessageContent;
import messages.ModalContent;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import model.Action;
import model.BannerMessage;
import model.CampaignMetadata;
import model.CardMessage;
import model.GenericInAppMessage;
import model.ImageData;
import model.ImageOnlyMessage;
import model.InAppMessage;
import model.ModalMessage;
import model.ProtoDecoder;
import model.RateLimit;
import model.Text;
import model.TriggeredInAppMessage;

import kotlinx.coroutines.channels.SendChannel;

import org.json.JSONObject;

import playeranalytics.PlaybackAnalytics;
import playeranalytics.PlaybackListener;
import player.PlayerListeners;

import protobuf.ExtensionRegistryLite;
import protobuf.GeneratedMessageLite;
import protobuf.Internal;

import session.SessionReporter;

import app.richmedia.RichMediaFlowFactory;
import app.richmedia.WebViewLoadListener;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import scheduling.Uploader;

import sdkserving.CampaignImpression;
import sdkserving.CampaignImpressionList;
import sdkserving.ClientAppInfo;
import sdkserving.FetchEligibleCampaignsRequest;
import sdkserving.FetchEligibleCampaignsResponse;
import sdkserving.InAppMessagingSdkServingGrpc;

import signals.ClientSignals;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import fenlavik.tracker.ResultCallback;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/**
 * One class implements every callback interface listed here, so an instance is only meaningful for
 * the interface it was built for. A primary or secondary of the wrong type fails with
 * ClassCastException at the first cast in the called method.
 */
public final class DispatchingCallback implements ActivityResultCallback, ResultCallback, p_2.a_2,
        SynchronizationGuard.CriticalSection, PlayerListeners.Event, StringUtils.BatchCallback, ResultMapper, Condition,
        v0_2.a_2, NullableSupplier, Action1, NonNullConsumer {
    /**
     * Selects the branch in the switching methods (apply, accept, execute, invoke); any value not
     * matched by a case falls into that method's default branch.
     */
    public final int kind;
    /**
     * First context object captured at creation, cast by every method to the owner or receiver of
     * the work.
     */
    public final Object primary;
    /**
     * Second context object captured at creation, typically the value the work is about (a
     * handler, UUID, impression, event name, map and so on).
     */
    public final Object secondary;

    /**
     * Stores the three values as given; no checks are made, so type mismatches only surface when a
     * callback runs.
     */
    public DispatchingCallback(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Handles the tracker's JSON reply: on a success flag with a campaign id it records the ids,
     * saves state, notifies the listener and reports the source; in every other case it schedules
     * client.externalSdkGate on the handler after 60 seconds. For example a reply of
     * {"success":true} with no campaign_id still saves state and calls onReady, but then takes the
     * retry path because campaignId stays -1.
     */
    @Override
    public final void onResult(JSONObject response) {
        ZenriLix client = (ZenriLix) this.primary;
        Handler handler = (Handler) this.secondary;
        String tag = ZenriLix.TAG;
        boolean hasCampaign = false;
        // A null response or a missing or false "success" key skips straight to the retry at the
        // end.
        if (response != null && response.optBoolean("success", false)) {
            TrackerLog.log("at_whoami_successTrue", null);
            // Missing "source_id" and "campaign_id" keys become -1, which is the value the
            // campaign check below treats as absent.
            client.sourceId = response.optInt("source_id", -1);
            client.campaignId = response.optInt("campaign_id", -1);
            client.segment = o0_2.d("segment", response);
            // State is saved before the campaign check, so ids and segment persist even when the
            // reply leads to a retry.
            client.saveState();
            boolean optBoolean = response.optBoolean("tenjin", false);
            // A missing "tenjin" flag is false and a missing duration is 0 hours; both are passed
            // on as read.
            client.scheduleTenjin(response.optInt("tenjin_duration_hours", 0), optBoolean);
            ZenriLix.Listener listener = client.listener;
            // The listener is notified on any successful reply, whether or not a campaign was
            // returned.
            if (listener != null) {
                listener.onReady();
            }
            if (client.campaignId != -1) {
                hasCampaign = true;
            }
            // Only a real campaign id ends the method here; the early return is what keeps the
            // retry below from being scheduled.
            if (hasCampaign) {
                DebugLog.debug(ZenriLix.TAG, "Got campaign!");
                SessionReporter sourceTracker = client.sourceTracker;
                String installGuid = client.installGuid;
                int sourceId = client.sourceId;
                int campaignId = client.campaignId;
                // Reports the install guid, both ids, the referrer click time, the referrer and
                // the audience in one call.
                sourceTracker.report(installGuid, sourceId, campaignId, client.googlePlaySource.referrerClickTime, client.googlePlaySource.referrer, client.audience);
                return;
            }
        }
        // Reached for a null reply, a failed reply, or a successful reply without a campaign; the
        // delay is fixed at 60000 ms with no backoff.
        DebugLog.debug(ZenriLix.TAG, String.format("Can't get campaign. Retry after %d ms", Long.valueOf(60000L)));
        // Each failed reply posts one more delayed run of the gate on the given handler.
        handler.postDelayed(client.externalSdkGate, 60000L);
    }

    @Override
    public final void onActivityResult(Object obj) {
        PermissionManagerImpl permissionManager = (PermissionManagerImpl) this.primary;
        AppCompatActivity activity = (AppCompatActivity) this.secondary;
        ActivityResult activityResult = (ActivityResult) obj;
        if (permissionManager.hasStoragePermission()) {
            // The user property goes to Firebase Analytics only once its instance exists, and to
            // the local store only when devToDev is enabled.
            AnalyticsTracker.INSTANCE.setStringProperty("files_cleaner_access", "yes");
            // The continuation is only present while some caller is waiting for the permission
            // outcome; with none, the property is still recorded.
            SendChannel<? super Boolean> storageContinuation = permissionManager.storageContinuation;
            if (storageContinuation != null) {
                // offer does not suspend; it hands TRUE to the channel only if it can accept the
                // value immediately.
                storageContinuation.offer(Boolean.TRUE);
            }
        } else {
            // Without permission the dialog is shown again on the same activity, so the user is
            // asked until granted or the activity goes away.
            permissionManager.showStoragePermissionDialog(activity);
        }
    }

    @Override
    public final void onSparseEntries(Object obj, EventFlags flags) {
        PlaybackAnalytics analytics = (PlaybackAnalytics) this.primary;
        PlaybackListener listener = (PlaybackListener) obj;
        SparseArray<PlaybackListener.EventTime> eventTimes = analytics.eventTimes;
        // Sized to the number of flags so append does not grow the array for a normal batch.
        SparseArray<PlaybackListener.EventTime> selectedEventTimes = new SparseArray<>(flags.size());
        for (int i = 0; i < flags.size(); i++) {
            int flag = flags.get(i);
            PlaybackListener.EventTime eventTime = eventTimes.get(flag);
            // getClass on a null reference throws NullPointerException, so a flag with no stored
            // event time stops the loop before the listener is notified.
            eventTime.getClass();
            // append keeps the flags' order; for example flags [3, 7] give keys 3 and 7 mapped to
            // their stored times.
            selectedEventTimes.append(flag, eventTime);
        }
        listener.onEvents();
    }

    @Override
    public final Object get() {
        PresenterRegistry registry = (PresenterRegistry) this.primary;
        UUID uuid = (UUID) this.secondary;
        return (InterstitialAdPresenter) registry.presenters.remove(uuid);
    }

    @Override
    public final boolean test(Object obj) {
        RateLimiter rateLimiter = (RateLimiter) this.primary;
        RateLimit rateLimit = (RateLimit) this.secondary;
        RateLimitCounter counter = (RateLimitCounter) obj;
        RateLimits emptyRateLimits = RateLimiter.EMPTY_RATE_LIMITS;
        boolean expired = false;
        // Example: now 10000, start 4000, TTL 5000 gives age 6000 > 5000, so the counter is
        // expired and test returns false; an age of exactly 5000 is kept.
        if (rateLimiter.clock.now() - counter.getStartTimeEpoch() > rateLimit.getTimeToLiveMillis()) {
            expired = true;
        }
        return !expired;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 8: {
                // Appends the held impression to the stored list and returns a Completable that
                // writes the new list to the file store and then runs the cache-update action.
                ImpressionStore impressionStore = (ImpressionStore) this.primary;
                CampaignImpression impression = (CampaignImpression) this.secondary;
                CampaignImpressionList storedImpressions = (CampaignImpressionList) obj;
                CampaignImpressionList emptyImpressions = ImpressionStore.EMPTY_IMPRESSIONS;
                GeneratedMessageLite.Builder listBuilder = CampaignImpressionList.newBuilder(storedImpressions);
                // copyOnWrite is called before touching builder.instance directly so the stored
                // list passed to newBuilder is not changed by the append.
                listBuilder.copyOnWrite();
                CampaignImpressionList.appendImpression(impression, (CampaignImpressionList) listBuilder.instance);
                CampaignImpressionList appendedImpressions = (CampaignImpressionList) listBuilder.build();
                ProtoFileStore fileStore = impressionStore.fileStore;
                IndexedCallable writeCall = new IndexedCallable(1, fileStore, appendedImpressions);
                // fromCallable is lazy, so nothing is written until the returned Completable is
                // subscribed.
                Completable write = Completable.fromCallable(writeCall);
                IndexedAction cacheUpdate = new IndexedAction(14, impressionStore, appendedImpressions);
                // doOnComplete runs the cache update only after the write finishes without error,
                // so a failed write leaves the cached list as it was.
                return write.doOnComplete(cacheUpdate);
            }
            case 9: {
                // Turns one campaign proto into a Maybe of a triggered message for the held event
                // name: empty for an unknown payload case or an unsupported message type,
                // otherwise the decoded message.
                MessageStreamManager streamManager = (MessageStreamManager) this.primary;
                String triggeringEvent = (String) this.secondary;
                CampaignContent content = (CampaignContent) obj;
                String campaignId;
                String campaignName;
                // Payload case 1 carries id and name in the vanilla payload, case 2 in the
                // experimental payload; any other case yields an empty Maybe before any decoding.
                if (EnumValues.equal(content.getPayloadCase(), 1)) {
                    campaignId = content.getVanillaPayload().getCampaignId();
                    campaignName = content.getVanillaPayload().getCampaignName();
                } else {
                    if (!EnumValues.equal(content.getPayloadCase(), 2)) {
                        return Maybe.empty();
                    }
                    campaignId = content.getExperimentalPayload().getCampaignId();
                    campaignName = content.getExperimentalPayload().getCampaignName();
                    // Only experimental campaigns that are not test campaigns mark their
                    // experiment active, and that work is queued on the helper's executor rather
                    // than run here.
                    if (!content.getIsTestCampaign()) {
                        AbTestingHelper abTestingHelper = streamManager.abTestingHelper;
                        ExperimentPayload experiment = content.getExperimentalPayload().getExperimentPayload();
                        abTestingHelper.executor.execute(() -> abTestingHelper.setExperimentActive(experiment));
                    }
                }
                MessageContent messageContent = content.getContent();
                boolean isTestMessage = content.getIsTestCampaign();
                Map<String, String> dataBundle = content.getDataBundleMap();
                // These checks throw NullPointerException with the given message, which propagates
                // out of apply.
                Preconditions.checkNotNull(messageContent, "FirebaseInAppMessaging content cannot be null.");
                Preconditions.checkNotNull(campaignId, "FirebaseInAppMessaging campaign id cannot be null.");
                Preconditions.checkNotNull(campaignName, "FirebaseInAppMessaging campaign name cannot be null.");
                l1_2.u("Decoding message: " + messageContent.toString());
                CampaignMetadata metadata = new CampaignMetadata(campaignId, campaignName, isTestMessage);
                // The ordinal of the details case picks the model: 0 banner, 1 modal, 2 image
                // only, 3 card, anything else a generic message marked UNSUPPORTED.
                int messageType = EnumValues.ordinal(messageContent.getMessageDetailsCase());
                InAppMessage message;
                if (messageType != 0) {
                    if (messageType != 1) {
                        if (messageType != 2) {
                            if (messageType != 3) {
                                // A fresh metadata object with the same three values is built
                                // here; the UNSUPPORTED type makes the method return an empty
                                // Maybe further down.
                                message = new GenericInAppMessage(new CampaignMetadata(campaignId, campaignName, isTestMessage), MessageType.UNSUPPORTED, dataBundle);
                            } else {
                                // Card rules: a primary action with a button, a title, at least
                                // one image and a background color are required; the body is
                                // optional and a secondary action, if present, needs a button.
                                CardContent card = messageContent.getCard();
                                Text title = card.hasTitle() ? ProtoDecoder.decodeText(card.getTitle()) : null;
                                Text body = card.hasBody() ? ProtoDecoder.decodeText(card.getBody()) : null;
                                String backgroundColor;
                                if (!TextUtils.isEmpty(card.getBackgroundHexColor())) {
                                    backgroundColor = card.getBackgroundHexColor();
                                } else {
                                    backgroundColor = null;
                                }
                                // Either the action or its button being present is enough to
                                // decode; both protos are handed to the decoder together.
                                Action primaryAction = (card.hasPrimaryAction() || card.hasPrimaryActionButton())
                                        ? ProtoDecoder.decodeAction(card.getPrimaryAction(), card.getPrimaryActionButton()) : null;
                                Action secondaryAction = (card.hasSecondaryAction() || card.hasSecondaryActionButton())
                                        ? ProtoDecoder.decodeAction(card.getSecondaryAction(), card.getSecondaryActionButton()) : null;
                                ImageData portraitImage;
                                // An empty image URL means no image rather than an error; only a
                                // non-empty URL builds ImageData.
                                if (!TextUtils.isEmpty(card.getPortraitImageUrl())) {
                                    String imageUrl = card.getPortraitImageUrl();
                                    if (TextUtils.isEmpty(imageUrl)) {
                                        imageUrl = null;
                                    }
                                    if (TextUtils.isEmpty(imageUrl)) {
                                        throw new IllegalArgumentException("ImageData model must have an imageUrl");
                                    }
                                    portraitImage = new ImageData(imageUrl);
                                } else {
                                    portraitImage = null;
                                }
                                ImageData landscapeImage;
                                if (!TextUtils.isEmpty(card.getLandscapeImageUrl())) {
                                    String imageUrl = card.getLandscapeImageUrl();
                                    if (TextUtils.isEmpty(imageUrl)) {
                                        imageUrl = null;
                                    }
                                    if (TextUtils.isEmpty(imageUrl)) {
                                        throw new IllegalArgumentException("ImageData model must have an imageUrl");
                                    }
                                    landscapeImage = new ImageData(imageUrl);
                                } else {
                                    landscapeImage = null;
                                }
                                if (primaryAction == null) {
                                    throw new IllegalArgumentException("Card model must have a primary action");
                                }
                                if (primaryAction.button == null) {
                                    throw new IllegalArgumentException("Card model must have a primary action button");
                                }
                                if (secondaryAction != null && secondaryAction.button == null) {
                                    throw new IllegalArgumentException("Card model secondary action must be null or have a button");
                                }
                                if (title == null) {
                                    throw new IllegalArgumentException("Card model must have a title");
                                }
                                // Example: a card with only a landscape URL passes, since
                                // portraitImage is null but landscapeImage is set; with neither
                                // URL this throws.
                                if (portraitImage == null && landscapeImage == null) {
                                    throw new IllegalArgumentException("Card model must have at least one image");
                                }
                                // The checks run in this order, so a card missing several fields
                                // reports the first failing rule only.
                                if (TextUtils.isEmpty(backgroundColor)) {
                                    throw new IllegalArgumentException("Card model must have a background color");
                                }
                                message = new CardMessage(metadata, title, body, portraitImage, landscapeImage, backgroundColor, primaryAction, secondaryAction, dataBundle);
                            }
                        } else {
                            // Image-only rules: an image URL is required and the action is
                            // optional; the action is built from the decoded builder without a
                            // button check.
                            ImageOnlyContent imageOnly = messageContent.getImageOnly();
                            ImageData image;
                            if (!TextUtils.isEmpty(imageOnly.getImageUrl())) {
                                String imageUrl = imageOnly.getImageUrl();
                                if (TextUtils.isEmpty(imageUrl)) {
                                    imageUrl = null;
                                }
                                if (TextUtils.isEmpty(imageUrl)) {
                                    throw new IllegalArgumentException("ImageData model must have an imageUrl");
                                }
                                image = new ImageData(imageUrl);
                            } else {
                                image = null;
                            }
                            Action action = null;
                            if (imageOnly.hasAction()) {
                                Action.Builder actionBuilder = ProtoDecoder.decodeActionBuilder(imageOnly.getAction());
                                action = new Action(actionBuilder.actionUrl, actionBuilder.button);
                            }
                            if (image == null) {
                                throw new IllegalArgumentException("ImageOnly model must have image data");
                            }
                            message = new ImageOnlyMessage(metadata, image, action, dataBundle);
                        }
                    } else {
                        // Modal rules: a title and a background color are required, while image,
                        // body and action are optional, but a present action must carry a button.
                        ModalContent modal = messageContent.getModal();
                        String backgroundColor;
                        if (!TextUtils.isEmpty(modal.getBackgroundHexColor())) {
                            backgroundColor = modal.getBackgroundHexColor();
                        } else {
                            backgroundColor = null;
                        }
                        ImageData image;
                        if (!TextUtils.isEmpty(modal.getImageUrl())) {
                            String imageUrl = modal.getImageUrl();
                            if (TextUtils.isEmpty(imageUrl)) {
                                imageUrl = null;
                            }
                            if (TextUtils.isEmpty(imageUrl)) {
                                throw new IllegalArgumentException("ImageData model must have an imageUrl");
                            }
                            image = new ImageData(imageUrl);
                        } else {
                            image = null;
                        }
                        // Unlike the card, a modal decodes its action only when the action field
                        // itself is present; a button alone is ignored.
                        Action action = modal.hasAction() ? ProtoDecoder.decodeAction(modal.getAction(), modal.getActionButton()) : null;
                        Text body = modal.hasBody() ? ProtoDecoder.decodeText(modal.getBody()) : null;
                        Text title = modal.hasTitle() ? ProtoDecoder.decodeText(modal.getTitle()) : null;
                        if (title == null) {
                            throw new IllegalArgumentException("Modal model must have a title");
                        }
                        if (action != null && action.button == null) {
                            throw new IllegalArgumentException("Modal model action must be null or have a button");
                        }
                        if (TextUtils.isEmpty(backgroundColor)) {
                            throw new IllegalArgumentException("Modal model must have a background color");
                        }
                        message = new ModalMessage(metadata, title, body, image, action, backgroundColor, dataBundle);
                    }
                } else {
                    // Banner rules: a title and a background color are required; image, body and
                    // action are optional, and the action is not checked for a button.
                    BannerContent banner = messageContent.getBanner();
                    String backgroundColor;
                    if (!TextUtils.isEmpty(banner.getBackgroundHexColor())) {
                        backgroundColor = banner.getBackgroundHexColor();
                    } else {
                        backgroundColor = null;
                    }
                    ImageData image;
                    if (!TextUtils.isEmpty(banner.getImageUrl())) {
                        String imageUrl = banner.getImageUrl();
                        if (TextUtils.isEmpty(imageUrl)) {
                            imageUrl = null;
                        }
                        if (TextUtils.isEmpty(imageUrl)) {
                            throw new IllegalArgumentException("ImageData model must have an imageUrl");
                        }
                        image = new ImageData(imageUrl);
                    } else {
                        image = null;
                    }
                    Action action;
                    if (banner.hasAction()) {
                        Action.Builder actionBuilder = ProtoDecoder.decodeActionBuilder(banner.getAction());
                        action = new Action(actionBuilder.actionUrl, actionBuilder.button);
                    } else {
                        action = null;
                    }
                    Text body = banner.hasBody() ? ProtoDecoder.decodeText(banner.getBody()) : null;
                    Text title = banner.hasTitle() ? ProtoDecoder.decodeText(banner.getTitle()) : null;
                    if (title == null) {
                        throw new IllegalArgumentException("Banner model must have a title");
                    }
                    if (TextUtils.isEmpty(backgroundColor)) {
                        throw new IllegalArgumentException("Banner model must have a background color");
                    }
                    message = new BannerMessage(metadata, title, body, image, action, backgroundColor, dataBundle);
                }
                // Unsupported messages are dropped here so callers see an empty Maybe instead of a
                // model they cannot render.
                if (message.messageType.equals(MessageType.UNSUPPORTED)) {
                    return Maybe.empty();
                }
                return Maybe.just(new TriggeredInAppMessage(message, triggeringEvent));
            }
            default: {
                // Fetches eligible campaigns for the given installation, sending the held
                // impression list as campaigns already seen, then returns the response with an
                // expiration kept within a fixed window.
                MessageStreamManager streamManager = (MessageStreamManager) this.primary;
                CampaignImpressionList impressions = (CampaignImpressionList) this.secondary;
                InstallationInfo installation = (InstallationInfo) obj;
                CampaignApiClient apiClient = streamManager.apiClient;
                l1_2.v("Fetching campaigns from service.");
                SecurityProviderInstaller providerInstaller = apiClient.providerInstaller;
                try {
                    // Failure to install the security provider is only printed; the fetch still
                    // goes ahead.
                    ProviderInstaller.installIfNeeded(providerInstaller.context);
                } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                }
                CampaignGrpcClient grpcClient = apiClient.grpcClientProvider.get();
                GeneratedMessageLite.Builder requestBuilder = FetchEligibleCampaignsRequest.newBuilder();
                FirebaseApp app = apiClient.app;
                // getOptions fails on a deleted app; this is checked again before reading
                // applicationId.
                String projectNumber = app.getOptions().getGcmSenderId();
                // Each direct write to builder.instance is preceded by copyOnWrite, following the
                // protobuf-lite builder pattern used throughout this method.
                requestBuilder.copyOnWrite();
                FetchEligibleCampaignsRequest.setProjectNumber((FetchEligibleCampaignsRequest) requestBuilder.instance, projectNumber);
                Internal.ProtobufList alreadySeenCampaigns = impressions.getAlreadySeenCampaignsList();
                requestBuilder.copyOnWrite();
                FetchEligibleCampaignsRequest.addAllAlreadySeenCampaigns((FetchEligibleCampaignsRequest) requestBuilder.instance, alreadySeenCampaigns);
                GeneratedMessageLite.Builder signalsBuilder = ClientSignals.newBuilder();
                // Client signals carry the platform SDK level, the default locale string and the
                // default time zone id as seen on this device at call time.
                String platformVersion = String.valueOf(Build.VERSION.SDK_INT);
                signalsBuilder.copyOnWrite();
                ClientSignals.setPlatformVersion((ClientSignals) signalsBuilder.instance, platformVersion);
                String languageCode = Locale.getDefault().toString();
                signalsBuilder.copyOnWrite();
                ClientSignals.setLanguageCode((ClientSignals) signalsBuilder.instance, languageCode);
                String timeZone = TimeZone.getDefault().getID();
                signalsBuilder.copyOnWrite();
                ClientSignals.setTimeZone((ClientSignals) signalsBuilder.instance, timeZone);
                String versionName;
                try {
                    // The app version comes from the package's own PackageInfo; a lookup failure
                    // is logged and treated as no version.
                    versionName = apiClient.application.getPackageManager().getPackageInfo(apiClient.application.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("FIAM.Headless", "Error finding versionName : " + e.getMessage());
                    versionName = null;
                }
                // A null or empty version name leaves the app version field unset rather than
                // sending an empty string.
                if (!TextUtils.isEmpty(versionName)) {
                    signalsBuilder.copyOnWrite();
                    ClientSignals.setAppVersion((ClientSignals) signalsBuilder.instance, versionName);
                }
                ClientSignals clientSignals = (ClientSignals) signalsBuilder.build();
                requestBuilder.copyOnWrite();
                FetchEligibleCampaignsRequest.setClientSignals((FetchEligibleCampaignsRequest) requestBuilder.instance, clientSignals);
                GeneratedMessageLite.Builder appInfoBuilder = ClientAppInfo.newBuilder();
                FirebaseApp appForInfo = apiClient.app;
                String applicationId = appForInfo.getOptions().getApplicationId();
                appInfoBuilder.copyOnWrite();
                ClientAppInfo.setGmpAppId((ClientAppInfo) appInfoBuilder.instance, applicationId);
                // The installation id and its token both come from the InstallationInfo passed in,
                // so the request always matches the installation the caller resolved.
                String installationId = installation.installationId();
                appInfoBuilder.copyOnWrite();
                ClientAppInfo.setAppInstanceId((ClientAppInfo) appInfoBuilder.instance, installationId);
                String installationToken = installation.installationToken().getToken();
                appInfoBuilder.copyOnWrite();
                ClientAppInfo.setAppInstanceIdToken((ClientAppInfo) appInfoBuilder.instance, installationToken);
                ClientAppInfo appInfo = (ClientAppInfo) appInfoBuilder.build();
                requestBuilder.copyOnWrite();
                FetchEligibleCampaignsRequest.setRequestingClientApp((FetchEligibleCampaignsRequest) requestBuilder.instance, appInfo);
                FetchEligibleCampaignsRequest request = (FetchEligibleCampaignsRequest) requestBuilder.build();
                AbstractStub stub = grpcClient.stub;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Channel channel = stub.channel;
                CallOptions stubOptions = stub.callOptions;
                if (unit == null) {
                    Deadline.Ticker ticker = Deadline.SYSTEM_TICKER;
                    throw new NullPointerException("units");
                }
                // 30000 ms becomes 30,000,000,000 ns; the deadline is attached to a new
                // CallOptions object built from the stub's options.
                Deadline deadline = new Deadline(unit.toNanos(30000L));
                CallOptions deadlineOptions = new CallOptions(stubOptions);
                deadlineOptions.deadline = deadline;
                Preconditions.checkNotNull(channel, "channel");
                MethodDescriptor<FetchEligibleCampaignsRequest, FetchEligibleCampaignsResponse> method = InAppMessagingSdkServingGrpc.fetchEligibleCampaignsMethod;
                // The method descriptor is built once and cached in a static field; the second
                // read inside the lock stops two threads that both saw null from building it
                // twice.
                if (method == null) {
                    synchronized (InAppMessagingSdkServingGrpc.class) {
                        method = InAppMessagingSdkServingGrpc.fetchEligibleCampaignsMethod;
                        if (method == null) {
                            MethodDescriptor.MethodType methodType = MethodDescriptor.MethodType.UNARY;
                            // The full name joins the service and method names, and both
                            // marshallers are built from the proto default instances.
                            String fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                                    "FetchEligibleCampaigns");
                            FetchEligibleCampaignsRequest requestPrototype = FetchEligibleCampaignsRequest.getDefaultInstance();
                            ExtensionRegistryLite registry = ProtoLiteUtils.globalRegistry;
                            ProtoLiteUtils.MessageMarshaller requestMarshaller = new ProtoLiteUtils.MessageMarshaller<>(requestPrototype);
                            FetchEligibleCampaignsResponse responsePrototype = FetchEligibleCampaignsResponse.getDefaultInstance();
                            ProtoLiteUtils.MessageMarshaller responseMarshaller = new ProtoLiteUtils.MessageMarshaller<>(responsePrototype);
                            method = new MethodDescriptor<>(methodType, fullMethodName, requestMarshaller, responseMarshaller, true);
                            InAppMessagingSdkServingGrpc.fetchEligibleCampaignsMethod = method;
                        }
                    }
                }
                Logger callsLogger = ClientCalls.logger;
                // With a threadless executor the call's callbacks run on this thread as
                // waitAndDrain processes them, which is what lets the call below block without
                // another thread.
                ClientCalls.ThreadlessExecutor executor = new ClientCalls.ThreadlessExecutor();
                // The BLOCKING stub type is attached so the call is marked as a blocking call in
                // its options.
                CallOptions blockingOptions = deadlineOptions.withOption(ClientCalls.STUB_TYPE_OPTION, ClientCalls.StubType.BLOCKING);
                CallOptions executorOptions = new CallOptions(blockingOptions);
                executorOptions.executor = executor;
                ClientCall call = channel.newCall(method, executorOptions);
                // Blocking unary call: drains the executor until done, cancels the call on failure
                // and restores the interrupt flag if the wait was interrupted.
                boolean interrupted = false;
                Object result;
                try {
                    ClientCalls.GrpcFuture future = ClientCalls.futureUnaryCall(call, request);
                    while (!future.isDone()) {
                        try {
                            // An interrupt cancels the call but the loop keeps draining until the
                            // future completes, since cancellation is what finishes it.
                            executor.waitAndDrain();
                        } catch (InterruptedException e) {
                            interrupted = true;
                            call.cancel("Thread interrupted", e);
                        }
                    }
                    executor.shutdown();
                    // getUnchecked returns the response or rethrows the call's failure as an
                    // unchecked exception, which the catches below turn into a cancelled call.
                    result = ClientCalls.getUnchecked(future);
                } catch (RuntimeException e) {
                    ClientCalls.cancelThrow(call, e);
                    throw null;
                } catch (Error e) {
                    ClientCalls.cancelThrow(call, e);
                    throw null;
                } finally {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                FetchEligibleCampaignsResponse response = (FetchEligibleCampaignsResponse) result;
                long expiration = response.getExpirationEpochTimestampMillis();
                long now = apiClient.clock.now();
                // An expiration is kept only if it lies between one minute and three days after
                // now; each bound uses its own clock reading.
                if (expiration >= TimeUnit.MINUTES.toMillis(1L) + now) {
                    long currentExpiration = response.getExpirationEpochTimestampMillis();
                    long currentNow = apiClient.clock.now();
                    if (currentExpiration <= TimeUnit.DAYS.toMillis(3L) + currentNow) {
                        return response;
                    }
                }
                // Otherwise a copy of the response is built with every field merged from the
                // original and only the expiration replaced.
                GeneratedMessageLite.Builder responseBuilder = (GeneratedMessageLite.Builder) response.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER);
                responseBuilder.copyOnWrite();
                GeneratedMessageLite.Builder.mergeFromInstance(responseBuilder.instance, response);
                GeneratedMessageLite.Builder expirationBuilder = (FetchEligibleCampaignsResponse.Builder) responseBuilder;
                long fetchTime = apiClient.clock.now();
                // Example: fetch time 1,000,000 with a returned expiration of 1,030,000 is under a
                // minute ahead, so it becomes 1,000,000 + 86,400,000 = 87,400,000.
                long defaultExpiration = TimeUnit.DAYS.toMillis(1L) + fetchTime;
                expirationBuilder.copyOnWrite();
                FetchEligibleCampaignsResponse.setExpirationEpochTimestampMillis((FetchEligibleCampaignsResponse) expirationBuilder.instance, defaultExpiration);
                response = (FetchEligibleCampaignsResponse) expirationBuilder.build();
                return response;
            }
        }
    }

    @Override
    public final void d() {
        s5_2.b((s5_2) this.primary, (com.my.target.k_2) this.secondary);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 16:
                com.smaato.sdk.video.ad.b_2.b_3 adLoader = (com.smaato.sdk.video.ad.b_2.b_3) this.primary;
                VastScenario vastScenario = (VastScenario) this.secondary;
                Either either = (Either) obj;
                // Forwards the loader's outer instance, the Either result, the loader's fields a
                // and c, and the held scenario in one call.
                com.smaato.sdk.video.ad.b_2.b(adLoader.this$0, either, adLoader.a, vastScenario, adLoader.c);
                return;
            case 17:
                NonNullConsumerUtils.a((NonNullConsumer) this.primary, (NonNullConsumer) this.secondary, obj);
                return;
            case 18:
                // Cases 18 to 21 and the default share one shape: the held builder, the held list
                // and the parse result received as the argument.
                CompanionParser.c((Companion.Builder) this.primary, (List) this.secondary, (ParseResult) obj);
                return;
            case 19:
                CreativeParser.d((Creative.Builder) this.primary, (List) this.secondary, (ParseResult) obj);
                return;
            case 20:
                ExtensionParser.c((Extension.Builder) this.primary, (List) this.secondary, (ParseResult) obj);
                return;
            case 21:
                LinearParser.b((Linear.Builder) this.primary, (List) this.secondary, (ParseResult) obj);
                return;
            default:
                VideoClicksParser.c((VideoClicks.Builder) this.primary, (List) this.secondary, (ParseResult) obj);
                return;
        }
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 4: {
                Uploader uploader = (Uploader) this.primary;
                TransportContext transportContext = (TransportContext) this.secondary;
                return uploader.eventStore.loadBatch(transportContext);
            }
            default: {
                Uploader uploader = (Uploader) this.primary;
                Map failures = (Map) this.secondary;
                // Each entry's string key and integer count are recorded as dropped with reason
                // INVALID_PAYLOD; an empty map records nothing, and a null count would fail when
                // unboxed.
                for (Map.Entry entry : (Set<Map.Entry>) failures.entrySet()) {
                    uploader.metricsStore.recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD,
                            (String) entry.getKey());
                }
                return null;
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 2:
                com.applovin.exoplayer2.a.a_2.E((com.applovin.exoplayer2.a.b_2.a_2) this.primary, (String) this.secondary,
                        (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 3:
                com.applovin.exoplayer2.a.a_2.v((com.applovin.exoplayer2.a.b_2.a_2) this.primary,
                        (com.applovin.exoplayer2.m.o_2) this.secondary, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 6:
                ((PlaybackListener) obj).onEventDispatched();
                return;
            case 14:
                com.smaato.sdk.richmedia.ad.c_2.d((com.smaato.sdk.richmedia.ad.c_2) this.primary, (ApiAdResponse) this.secondary,
                        (Throwable) obj);
                return;
            default:
                RichMediaFlowFactory richMediaFlowFactory = (RichMediaFlowFactory) this.primary;
                String html = (String) this.secondary;
                Emitter emitter = (Emitter) obj;
                // The MRAID environment is built from the application's package name alone.
                MraidEnvironmentProperties build = new MraidEnvironmentProperties.Builder(richMediaFlowFactory.context.getPackageName()).build();
                RichMediaWebView create = richMediaFlowFactory.webViewFactory.create(richMediaFlowFactory.context);
                // The load listener is attached before loadData so load results from this page
                // reach the given emitter.
                create.setCallback(new WebViewLoadListener(create, emitter));
                create.loadData(html, build);
                return;
        }
    }
}
