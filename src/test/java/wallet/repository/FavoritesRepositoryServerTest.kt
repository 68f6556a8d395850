package wallet.repository

import com.google.gson.Gson
import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.WalletState
import wallet.local_storage.db.WalletDatabase
import wallet.model.Favorite
import wallet.model.FavoriteVersion
import wallet.model.Service
import wallet.network.`WalletApiService_ProvideFavoritesApi$wallet_productReleaseFactory` as FavoritesApiFactory
import wallet.network.WalletApiService

/** Favourites (job 4) as the wallet's DI joins them, against the stand-in wallet server. */
@RunWith(RobolectricTestRunner::class)
class FavoritesRepositoryServerTest {

    @get:Rule val rule = ServicesServerRule()

    @Test
    fun favoriteIsAddedListedRenamedAndDeletedOnTheServer() {
        val repository = FavoritesRepository(
            FavoritesApiFactory.`provideFavoritesApi$wallet_productRelease`(WalletApiService(), rule.walletRetrofit()),
            rule.core.getAppPreferences(), rule.core.getAppSchedulerProvider(), WalletDatabase.getInstance(rule.app), Gson())
        val stored = WalletState.of(rule.server).favorites

        val favorite = Favorite(service = Service(id = 17), serviceId = 17, requisite = "700123456", amount = 50.0,
            name = "Mum", version = FavoriteVersion.USER_FAV)
        repository.insertFavorite(favorite).await(rule).assertValue(true)
        assertEquals("Mum", stored.getValue(favorite.id)["name"].asString)

        val listed = repository.fetchFavorites().await(rule).values().single().single()
        assertEquals("700123456", listed.requisite)
        assertEquals(50.0, listed.amount!!, 0.001)

        favorite.name = "Mother"
        repository.updateFavorite(favorite).await(rule).assertValue(true)
        assertEquals("Mother", stored.getValue(favorite.id)["name"].asString)
        assertEquals("Mother", repository.fetchFavoritesFromDbAsList().single().name)

        repository.deleteFavoritesFromServer(favorite).await(rule).assertValue(true)
        assertTrue(stored.isEmpty())
        assertTrue(repository.fetchFavoritesFromDbAsList().isEmpty())
    }
}
