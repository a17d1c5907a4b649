/*
 * Loads the connectable-app list from the workout server, marks older linkings that still need
 * migration, caches the result in a preference, and turns cached or fresh lists into sectioned
 * ConnectedApps models for display. The static sortedCache and sortedFresh wrap cache() and
 * fresh() with the shared sort, the sectioning in breakIntoSections and, for fresh loads, an
 * outcome for the app the user clicked. fresh() zips the pending-migration names with the server
 * DTOs, builds ConnectableApp entries, reports migration done for apps now linked, and writes the
 * list to the cache. A parallel oldCache/oldFresh pair serves the older ConnectedService list.
 */
package com.tortevo.mobile.connected_apps.list.interactor;

import android.net.NetworkInfo;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.google.common.base.Optional;
import com.tortevo.mobile.account_linking.model.ConnectedService;
import com.tortevo.mobile.account_linking.model.ServiceStatus;
import com.tortevo.mobile.connected_apps.model.AppConnectionResult;
import com.tortevo.mobile.connected_apps.model.AppConnectionStatus;
import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.connected_apps.model.ConnectableAppDTO;
import com.tortevo.mobile.connected_apps.model.ConnectedAppStatus;
import com.tortevo.mobile.connected_apps.model.ConnectedAppStatusDTO;
import com.tortevo.mobile.connected_apps.model.ConnectedApps;
import com.tortevo.mobile.connected_apps.model.Divider;
import com.tortevo.mobile.connected_apps.model.DividerType;
import com.tortevo.mobile.connected_apps.model.Header;
import com.tortevo.mobile.connected_apps.model.MigrationHeader;
import com.tortevo.mobile.connected_apps.shealth.usecases.CheckSHealthPermissionsUseCase;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.NetworkUtils;
import com.tortevo.mobile.utils.RxUtils;
import com.tortevo.mobile.workouts.client.WorkoutApi;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

public class AppStatusInteractor {

    /**
     * Puts Samsung Health entries first and orders the rest by name, ignoring case; for example
     * "zwift", "Alpha" and a Samsung Health app come out as Samsung Health, "Alpha", "zwift". The
     * sectioning later keeps this order within each section.
     */
    private static final Function<List<ConnectableApp>, List<ConnectableApp>> sortingFunction =
            connectableApps -> Stream.of(connectableApps).sorted((o1, o2) -> {
                if (o1.isSamsungHealth()) {
                    return -1;
                } else if (o2.isSamsungHealth()) {
                    return 1;
                } else {
                    return o1.name().compareToIgnoreCase(o2.name());
                }
            }).collect(Collectors.toList());

    /**
     * Last ConnectableApp list written by fresh() and read back by cache().
     */
    private final IPreference<List<ConnectableApp>> cache;
    /**
     * Last ConnectedService list written by oldFresh() and read back by oldCache().
     */
    private final IPreference<List<ConnectedService>> oldCache;

    private final Provider<NetworkInfo> networkInfoProvider;
    private final CheckSHealthPermissionsUseCase sHealthPermissionsUseCase;
    private final IBrandConfig brandConfig;

    /**
     * Emits the server codes of older linkings still to be migrated, or an empty list once the
     * migration flag is set.
     */
    private final Observable<List<String>> oldLinkingsToMigrate;
    /**
     * Maps an app's server code to a Completable that reports its migration as done; only
     * completion or error is signalled.
     */
    private final Function<String, Completable> migrationDone;

    private final Observable<List<ConnectedService>> oldLinkings;
    private Observable<List<ConnectableAppDTO>> newLinking;

    AppStatusInteractor(IPreference<List<ConnectableApp>> cache,
                        IPreference<List<ConnectedService>> oldCache,
                        WorkoutApi workoutApi,
                        Provider<NetworkInfo> networkInfoProvider,
                        CheckSHealthPermissionsUseCase sHealthPermissionsUseCase,
                        IBrandConfig brandConfig,
                        @ConnectedAppsMigrationComplete IPreference<Boolean> migrationComplete) {
        this.cache = cache;
        this.oldCache = oldCache;
        this.networkInfoProvider = networkInfoProvider;
        this.sHealthPermissionsUseCase = sHealthPermissionsUseCase;
        this.brandConfig = brandConfig;

        // The flag is read on each subscription, not at construction. While it is false, the
        // LINKED or EXPIRED services are fetched, reduced to their names with "fb" dropped, and
        // the flag is set to true only when none remain. Later subscriptions then skip the network
        // call.
        this.oldLinkingsToMigrate = Observable.fromCallable(migrationComplete::get)
                        .flatMap(completed -> {
                            if (completed) {
                                return Observable.fromCallable(Collections::emptyList);
                            } else {
                                return RxUtils.fromIoCallable(workoutApi::connectedServices)
                                        .map(apps -> Stream.of(apps)
                                                .filter(app -> app.status() == ServiceStatus.LINKED || app.status() == ServiceStatus.EXPIRED)
                                                .map(ConnectedService::serviceName)
                                                .filter(notFacebook())
                                                .collect(Collectors.toList()))
                                        .doOnNext(leftToMigrate -> migrationComplete.set(leftToMigrate.isEmpty()));
                            }
                        });

        this.migrationDone = appServerCode -> RxUtils.fromIoAction(() -> workoutApi.migrationDone(appServerCode)).ignoreElements();
        this.oldLinkings = RxUtils.fromIoCallable(workoutApi::connectedServices);
        this.newLinking = RxUtils.fromIoCallable(workoutApi::connectableApps);
    }

    private static Predicate<String> notFacebook() {
        return code -> !"fb".equals(code);
    }

    /**
     * A null list gives an empty result. If any app needs migration, only the migration header and
     * those apps are returned. Otherwise: a header if anything is linked or unlinked, then each
     * non-empty group behind its own divider. For example, [A LINKED, B UNLINKED] becomes Header,
     * Divider(LINKED), A, Divider(UNLINKED), B. Apps with any other status are left out.
     */
    private static List<Object> breakIntoSections(List<ConnectableApp> connectableApps) {
        return connectableApps == null ? Collections.emptyList() : hasSomeToMigrate(connectableApps)
                ? new ArrayList<Object>() {
            {
                // migrations header, then migrations apps only
                add(MigrationHeader.create());
                addAll(Stream.of(connectableApps)
                        .filter(app -> app.status() == ConnectedAppStatus.MIGRATION_NEEDED)
                        .collect(Collectors.toList()));
            }
        } : new ArrayList<Object>() {
            {
                List<ConnectableApp> linked = Stream.of(connectableApps)
                        .filter(app -> app.status() == ConnectedAppStatus.LINKED)
                        .collect(Collectors.toList());

                List<ConnectableApp> unlinked = Stream.of(connectableApps)
                        .filter(app -> app.status() == ConnectedAppStatus.UNLINKED)
                        .collect(Collectors.toList());

                if (!linked.isEmpty() || !unlinked.isEmpty()) {
                    add(Header.create());
                }

                // if have some linked apps
                if (!linked.isEmpty()) {
                    add(Divider.create(DividerType.LINKED));
                    addAll(linked);
                }

                // if have some unlinked apps
                if (!unlinked.isEmpty()) {
                    add(Divider.create(DividerType.UNLINKED));
                    addAll(unlinked);
                }
            }
        };
    }

    private static boolean hasSomeToMigrate(List<ConnectableApp> connectableApps) {
        return Stream.of(connectableApps).anyMatch(connectedApp -> connectedApp.status() == ConnectedAppStatus.MIGRATION_NEEDED);
    }

    /**
     * Vertical layouts hierarchy:
     * <ul>
     * <li>If we have some apps to migrate</li>
     * <ul>
     * <li>Migrations header</li>
     * <li>Apps to migrate</li>
     * </ul>
     * <li>Else</li>
     * <ul>
     * <li>Header</li>
     * <li>Linked Divider</li>
     * <li>Linked Apps</li>
     * <li>Unlinked Divider</li>
     * <li>Unlinked app</li>
     * </ul>
     * </ul>
     */
    public static Observable<ConnectedApps> sortedCache(AppStatusInteractor appStatusInteractor) {
        // Emits nothing when the stored list is null, so no cached model is built before the first
        // successful fresh load.
        return appStatusInteractor.cache()
                .map(sortingFunction)
                .map(apps -> ConnectedApps.builder()
                        .items(breakIntoSections(apps))
                        .result(null)
                        .isMigrationNeed(hasSomeToMigrate(apps))
                        .isCachedData(true)
                        .build());
    }

    public static ObservableTransformer<Optional<ConnectableApp>, ConnectedApps> sortedFresh(AppStatusInteractor appStatusInteractor) {
        // concatMap runs one reload per click and starts the next only after the previous one
        // completes, so results arrive in click order. An absent Optional means a plain refresh
        // with no connection outcome.
        return clickedApps -> clickedApps.concatMap(clickedApp -> appStatusInteractor.fresh()
                .map(sortingFunction)
                .map(apps -> ConnectedApps.builder()
                        .items(breakIntoSections(apps))
                        .result(clickedApp.isPresent() ? decideStatus(apps, clickedApp.get()) : null)
                        .isMigrationNeed(hasSomeToMigrate(apps))
                        .isCachedData(false)
                        .build()));
    }

    public static Observable<List<ConnectedService>> sortedOldCache(AppStatusInteractor appStatusInteractor) {
        return appStatusInteractor.oldCache();

    }

    public static ObservableTransformer<Optional<Void>, List<ConnectedService>> sortedOldFresh(AppStatusInteractor appStatusInteractor) {
        return clickedApps -> clickedApps.concatMap(clickedApp -> appStatusInteractor.oldFresh());
    }

    /**
     * Finds the clicked app in the reloaded list by display name. An unchanged status means the
     * action failed; a changed one means it succeeded. For example, LINKED before and LINKED now
     * gives ERROR_DISCONNECT, and UNLINKED before and LINKED now gives SUCCESS_CONNECT. Any
     * non-LINKED current status counts as the connect or disconnect side. Returns null if no app
     * was given or the name is no longer present.
     */
    static AppConnectionResult decideStatus(List<ConnectableApp> current, ConnectableApp appBefore) {
        AppConnectionResult result = null;
        if (appBefore != null) {

            com.annimon.stream.Optional<ConnectableApp> appNow = Stream.of(current)
                    .filter(value -> value.name().equals(appBefore.name()))
                    .findFirst();

            if (appNow.isPresent()) {
                ConnectedAppStatus statusNow = appNow.get().status();
                if (statusNow == appBefore.status()) {
                    result = AppConnectionResult.create(statusNow == ConnectedAppStatus.LINKED ?
                            AppConnectionStatus.ERROR_DISCONNECT : AppConnectionStatus.ERROR_CONNECT, appNow.get());
                } else {
                    result = AppConnectionResult.create(statusNow == ConnectedAppStatus.LINKED ?
                            AppConnectionStatus.SUCCESS_CONNECT : AppConnectionStatus.SUCCESS_DISCONNECT, appNow.get());
                }
            }
        }

        return result;
    }

    Observable<List<ConnectableApp>> cache() {
        return Observable.fromCallable(cache::get).filter(list -> list != null);
    }

    Observable<List<ConnectedService>> oldCache() {
        return Observable.fromCallable(oldCache::get).filter(list -> list != null);
    }

    public Observable<List<ConnectableApp>> fresh() {
        // zip pairs one migration-name list with one DTO list. The combiner returns an inner
        // Observable, and the outer concat subscribes to it. DTOs of UNKNOWN type are kept only
        // when isHealthEnabled allows them. The inner concat emits the built list first, then runs
        // a migrationDone call for each app that is linked on the server and still on the
        // migration list. Those completables emit no items, so the single list is the only value
        // passed on.
        Observable<List<ConnectableApp>> loadList = Observable.concat(Observable.zip(
                oldLinkingsToMigrate,
                newLinking,
                (namesToMigrate, dtos) ->
                        Observable.concat(
                                Observable.fromIterable(dtos)
                                        .filter(dto -> dto.linking().status().type() != ConnectedAppStatusDTO.Type.UNKNOWN || isHealthEnabled(dto))
                                        .map(dto -> ConnectableApp.builder()
                                                .name(dto.title())
                                                .serverCode(dto.name())
                                                .status(status(namesToMigrate.contains(dto.name()), // we should migrate
                                                        dto.linking().status().type() == ConnectedAppStatusDTO.Type.LINKED, // state depending on server
                                                        dto.linking().status().type() == ConnectedAppStatusDTO.Type.UNKNOWN))
                                                .icon(dto.iconPath())
                                                .linkUrl(dto.linking().method().url() != null ? dto.linking().method().url().linkUrl() : null)
                                                .unlinkUrl(dto.linking().method().url() != null ? dto.linking().method().url().unlinkUrl() : null)
                                                .lastSyncTime(dto.lastSyncTime())
                                                .build()).toList().toObservable(),
                                Observable.fromIterable(dtos)
                                        .filter(dto -> dto.linking().status().type() == ConnectedAppStatusDTO.Type.LINKED && namesToMigrate.contains(dto.name())) // linked
                                        .map(ConnectableAppDTO::name)
                                        .flatMap(app -> migrationDone.apply(app).toObservable()) // call migration done
                        )));
        // The cache is written in doOnNext, after the list is built. Because the migration calls
        // emit nothing, only the list is stored.
        return NetworkUtils.ifOnline(loadList, networkInfoProvider)
                .doOnNext(cache::set); // cache after all manipulations
    }

    /**
     * True only for an app whose server name is "SamsungHealth", in any case, and only when the
     * brand config enables it.
     */
    private boolean isHealthEnabled(ConnectableAppDTO dto) {
        return "SamsungHealth".equalsIgnoreCase(dto.name()) && brandConfig.isSHealthEnabled();
    }

    public Observable<List<ConnectedService>> oldFresh() {
        return NetworkUtils.ifOnline(oldLinkings, networkInfoProvider)
                .doOnNext(oldCache::set);
    }

    /**
     * Precedence is: linked on the server, then on the migration list, then the UNKNOWN type
     * (native). A native app counts as LINKED only if Samsung Health data reading is permitted;
     * everything else is UNLINKED. For example, an app that is not linked but is on the migration
     * list gets MIGRATION_NEEDED, even if it is native.
     */
    private ConnectedAppStatus status(boolean inMigrationList, boolean isLinked, boolean isNative) {
        return isLinked ? ConnectedAppStatus.LINKED :
                inMigrationList ? ConnectedAppStatus.MIGRATION_NEEDED : isNative ?
                        sHealthPermissionsUseCase.isShealthDataReadEnabled() ?
                                ConnectedAppStatus.LINKED :
                                ConnectedAppStatus.UNLINKED : ConnectedAppStatus.UNLINKED;
    }
}
