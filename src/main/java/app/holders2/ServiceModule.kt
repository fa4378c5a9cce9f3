/*
 * Registers forty repository implementations into a Koin module supplied by the caller, each as
 * one lazily created shared instance that can be reached by both its implementation class and its
 * repository interface. ServiceModule is a plain function object that takes the Module, so it can
 * be passed wherever a Module.() -> Unit declaration is expected, and it runs when that module is
 * built. Each instance's constructor arguments are looked up in the container when the instance is
 * first requested. The implementations therefore depend on one another only through these bindings
 * and any other modules loaded with this one.
 */
package app.holders2

import preferences.PreferencesRepository
import preferences.PreferencesRepositoryImpl
import session.SessionRepository
import sessiondata.SessionRepositoryImpl
import profile.ProfileRepository
import profiledata.ProfileRepositoryImpl
import app.cardaction.args.CardRepository
import carddata.CardRepositoryImpl
import login.LoginRepository
import profiledata.LoginRepositoryImpl
import signup.SignupRepository
import profiledata.SignupRepositoryImpl
import account.AccountRepository
import profiledata.AccountRepositoryImpl
import avatar.AvatarRepository
import profiledata.AvatarRepositoryImpl
import friends.FriendsRepository
import profiledata.FriendsRepositoryImpl
import wallet.WalletRepository
import profiledata.WalletRepositoryImpl
import rewards.RewardsRepository
import profiledata.RewardsRepositoryImpl
import cardaction.CardActionRepository
import deckdata.CardActionRepositoryImpl
import deck.DeckRepository
import deckdata.DeckRepositoryImpl
import match.MatchRepository
import matchdata.MatchRepositoryImpl
import lineup.LineupRepository
import matchdata.LineupRepositoryImpl
import shop.ShopRepository
import shopdata.ShopRepositoryImpl
import purchase.PurchaseRepository
import shopdata.PurchaseRepositoryImpl
import notification.NotificationRepository
import notificationdata.NotificationRepositoryImpl
import analytics.AnalyticsRepository
import analyticsdata.AnalyticsRepositoryImpl
import consent.ConsentRepository
import analyticsdata.ConsentRepositoryImpl
import tracking.TrackingRepository
import analyticsdata.TrackingRepositoryImpl
import leaderboard.LeaderboardRepository
import leaguedata.LeaderboardRepositoryImpl
import league.LeagueRepository
import leaguedata.LeagueRepositoryImpl
import season.SeasonRepository
import leaguedata.SeasonRepositoryImpl
import ranking.RankingRepository
import leaguedata.RankingRepositoryImpl
import config.ConfigRepository
import configdata.ConfigRepositoryImpl
import media.MediaRepository
import mediadata.MediaRepositoryImpl
import chat.ChatRepository
import chatdata.ChatRepositoryImpl
import input.InputRepository
import inputdata.InputRepositoryImpl
import inventory.InventoryRepository
import carddata.InventoryRepositoryImpl
import collection.CollectionRepository
import carddata.CollectionRepositoryImpl
import market.MarketRepository
import carddata.MarketRepositoryImpl
import tutorial.TutorialRepository
import tutorialdata.TutorialRepositoryImpl
import device.DeviceRepository
import devicedata.DeviceRepositoryImpl
import locale.LocaleRepository
import localedata.LocaleRepositoryImpl
import campaign.CampaignRepository
import deckdata.CampaignRepositoryImpl
import flow.FlowRepository
import flowdata.FlowRepositoryImpl
import onboarding.OnboardingRepository
import flowdata.OnboardingRepositoryImpl
import points.PointsRepository
import flowdata.PointsRepositoryImpl
import clock.ClockRepository
import clockdata.ClockRepositoryImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.new
import org.koin.dsl.bind

// Registers every implementation as a root-scope singleton and binds it to its interface.
public object ServiceModule : Function1<Module, Unit> {
    /**
     * Only declares definitions and constructs nothing here. Because lookup happens at request
     * time, the order of the lines below does not matter. An implementation whose constructor
     * needs a type missing from the loaded modules fails only when it is first resolved, not when
     * this runs.
     */
    public override operator fun invoke(m: Module) {
        // new(::PreferencesRepositoryImpl) calls the constructor with get() for every parameter,
        // so default parameter values are not used and every parameter type must be resolvable. A
        // no-argument constructor is simply called.
        m.single { new(::PreferencesRepositoryImpl) } bind PreferencesRepository::class
        m.single { new(::SessionRepositoryImpl) } bind SessionRepository::class
        m.single { new(::ProfileRepositoryImpl) } bind ProfileRepository::class
        m.single { new(::CardRepositoryImpl) } bind CardRepository::class
        m.single { new(::LoginRepositoryImpl) } bind LoginRepository::class
        m.single { new(::SignupRepositoryImpl) } bind SignupRepository::class
        m.single { new(::AccountRepositoryImpl) } bind AccountRepository::class
        m.single { new(::AvatarRepositoryImpl) } bind AvatarRepository::class
        m.single { new(::FriendsRepositoryImpl) } bind FriendsRepository::class
        // Worked example: the first get<WalletRepository>() matches this bind, builds
        // WalletRepositoryImpl by resolving its constructor parameters, and caches it. A later
        // get<WalletRepositoryImpl>() or another get<WalletRepository>() returns that same object,
        // because bind adds a second type to one definition rather than creating a second
        // definition.
        m.single { new(::WalletRepositoryImpl) } bind WalletRepository::class
        m.single { new(::RewardsRepositoryImpl) } bind RewardsRepository::class
        m.single { new(::CardActionRepositoryImpl) } bind CardActionRepository::class
        m.single { new(::DeckRepositoryImpl) } bind DeckRepository::class
        m.single { new(::MatchRepositoryImpl) } bind MatchRepository::class
        m.single { new(::LineupRepositoryImpl) } bind LineupRepository::class
        m.single { new(::ShopRepositoryImpl) } bind ShopRepository::class
        m.single { new(::PurchaseRepositoryImpl) } bind PurchaseRepository::class
        m.single { new(::NotificationRepositoryImpl) } bind NotificationRepository::class
        m.single { new(::AnalyticsRepositoryImpl) } bind AnalyticsRepository::class
        m.single { new(::ConsentRepositoryImpl) } bind ConsentRepository::class
        m.single { new(::TrackingRepositoryImpl) } bind TrackingRepository::class
        m.single { new(::LeaderboardRepositoryImpl) } bind LeaderboardRepository::class
        m.single { new(::LeagueRepositoryImpl) } bind LeagueRepository::class
        m.single { new(::SeasonRepositoryImpl) } bind SeasonRepository::class
        m.single { new(::RankingRepositoryImpl) } bind RankingRepository::class
        // Each single lives as long as the Koin container, so any state kept inside one of these
        // implementations is shared by every class that resolves it.
        m.single { new(::ConfigRepositoryImpl) } bind ConfigRepository::class
        m.single { new(::MediaRepositoryImpl) } bind MediaRepository::class
        m.single { new(::ChatRepositoryImpl) } bind ChatRepository::class
        m.single { new(::InputRepositoryImpl) } bind InputRepository::class
        m.single { new(::InventoryRepositoryImpl) } bind InventoryRepository::class
        m.single { new(::CollectionRepositoryImpl) } bind CollectionRepository::class
        m.single { new(::MarketRepositoryImpl) } bind MarketRepository::class
        m.single { new(::TutorialRepositoryImpl) } bind TutorialRepository::class
        m.single { new(::DeviceRepositoryImpl) } bind DeviceRepository::class
        m.single { new(::LocaleRepositoryImpl) } bind LocaleRepository::class
        m.single { new(::CampaignRepositoryImpl) } bind CampaignRepository::class
        m.single { new(::FlowRepositoryImpl) } bind FlowRepository::class
        m.single { new(::OnboardingRepositoryImpl) } bind OnboardingRepository::class
        m.single { new(::PointsRepositoryImpl) } bind PointsRepository::class
        // To add a repository, import its interface and implementation and add a line of this
        // form. Without bind, the instance would be reachable only by its implementation class, so
        // a get() for the interface would fail.
        m.single { new(::ClockRepositoryImpl) } bind ClockRepository::class
    }
}
