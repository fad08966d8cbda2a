/*
 * Lets a person pick a user from a list and log in, either against the server or offline against a
 * stored password hash. When connected, the user list comes from the server and is written into
 * the local database. The full list the screen shows always comes from a database read. Every Rx
 * subscription is handed to setDisposable, and results reach the screen through viewAccess on the
 * main thread, so initViewAccess must be called first. getVersion controls the flow: only a
 * matching API version leads on to viewAccess.getUsers().
 */
package ch.galnono.syzapp.view.chooseuser

import ch.galnono.syzapp.database.AppDatabase
import ch.galnono.syzapp.model.User
import ch.galnono.syzapp.model.Version
import ch.galnono.syzapp.network.endpoints.SyzApiUserEndpoints
import ch.galnono.syzapp.utils.HashPassCreator
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.base.BaseViewModel
import ch.galnono.syzapp.view.chooseuser.chooseuseradapter.ChooseUserListAdapter
import com.google.gson.JsonSyntaxException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChooseUserViewModel(private val userEndpoints: SyzApiUserEndpoints,
                          private val appDatabase: AppDatabase,
                          private val appSettings: AppSettings) : BaseViewModel() {

    /**
     * lateinit, so any callback that runs before initViewAccess throws instead of being skipped.
     */
    private lateinit var viewAccess: ChooseUserViewAccess

    val adapter = ChooseUserListAdapter()

    /**
     * Copy of the last non-empty database read; filterList searches this list, so it stays empty
     * until a read returns users.
     */
    var listOfUsers = mutableListOf<User>()
    /**
     * Rebuilt from scratch on every filterList call.
     */
    var listFilteredOfUsers = mutableListOf<User>()

    /**
     * With connected false, no network call is made and only the database is read.
     */
    fun initUserListAdapter(connected: Boolean) {
        if (connected) {


            // On a failed request, doOnError starts a database read before the error callback
            // below shows the connection message, so a cached list can still appear alongside the
            // message.
            setDisposable(userEndpoints.getAllUser()
                    .doOnError { getUsersFromDb() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { usersList ->

                                if (usersList.isEmpty()) {
                                    getUsersFromDb() //Get users from DB on error - if DB has users
                                    viewAccess.connectionProblemsMessage()
                                } else {
                                    // A non-empty server list is not shown directly; it goes
                                    // through the database first and comes back via
                                    // getUsersFromDb.
                                    insertUsersListInDb(usersList)
                                }
                            }, { e ->
                        e.printStackTrace()
                        //Connection problems - Try to get users from Database
                        // Database can be empty on first use
                        //Excecution is propagated to doOnError and triggers getUsersFromDb()
                        viewAccess.connectionProblemsMessage()
                    }
                    ) {

                    }
            )
        } else {
            getUsersFromDb()
        }
    }

    /**
     * Runs the DAO insert off the main thread; whether its result is empty decides between
     * reloading the list and reporting a problem.
     */
    private fun insertUsersListInDb(usersList: List<User>) {
        setDisposable(
                Observable.fromCallable {
                        appDatabase.getUserDao().inserUsersList(usersList)
                }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { resultList ->
                                    if (resultList.isNotEmpty()) {
                                        // Reloads from the database rather than using usersList,
                                        // so the adapter holds what the database holds after the
                                        // insert.
                                        getUsersFromDb()
                                    } else {
                                        viewAccess.connectionProblemsMessage()
                                    }
                                }, { e -> e.printStackTrace() }
                        )
        )
    }

    /**
     * An empty database leaves listOfUsers and the adapter as they were and shows no message,
     * which is what happens on first use without a connection.
     */
    private fun getUsersFromDb() {
        setDisposable(
                Observable.fromCallable { appDatabase.getUserDao().getAll() }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { resultList ->
                                    if (resultList.isNotEmpty()) {
                                        // Clearing before addAll replaces the list rather than
                                        // appending, so repeated reads do not duplicate users.
                                        listOfUsers.clear()
                                        listOfUsers.addAll(resultList)
                                        adapter.setAdapterList(listOfUsers)
                                    }
                                }, { e -> e.printStackTrace() }
                        ))
    }


    fun initViewAccess(view: ChooseUserViewAccess) {
        viewAccess = view
    }

    //Check if it's the first time the user uses the app
    fun firstUseCheck(): Boolean {
        return appSettings.firstTimeUse()
    }

    //Check credentials
    fun checkLogInCredentialsOnline(id: Int, password: String, initials: String) {
        // An id of -1 makes the call do nothing: no request and no message.
        if (id != -1) {
            // The same hash of initials and password is sent to the server and, on success,
            // stored, so checkLogInCredentialsOffline can later compare against it.
            val hashPass = HashPassCreator.generateHashPass(initials, password)
            setDisposable(
                    userEndpoints.checkLoginCredentials(appSettings.appDeviceId(), id, hashPass)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ user ->
                                if (user != null) {
                                    // A non-null user with status false means the server answered
                                    // but refused this device; its statusMessage is passed on to
                                    // the screen.
                                    if (user.status) {
                                        // The sync field is stored as its string form, "[]" when the
                                        // server sends none; the offline login stores "[]" too.
                                        appSettings.saveLoggedUser(user.name, hashPass, user.id, user.ausnahmenSync.orEmpty().toString())
                                        appSettings.saveIsRackSpace(user.lagerPlatz)
                                        appSettings.save100_MGMUT(user.mgMut100)
                                        appSettings.save300_MGMUT(user.mgMut300)
                                        if (user.lagerCode!!.length == 0) {
                                            appSettings.saveLager("")
                                        } else {
                                            appSettings.saveLager(user.lagerCode)
                                        }
                                        viewAccess.startMainActivity()
                                    } else {
                                        viewAccess.deviceProblemsMessage(user.statusMessage)
                                    }
                                } else {
                                    viewAccess.wrongPassword()
                                }
                            }, { error ->
                                if (error.message?.contains("400 Bad request") == true) {
                                    // Errors whose message contains "400 Bad request" or "Null"
                                    // are treated as a wrong password; any other error counts as a
                                    // connection problem.
                                    viewAccess.wrongPassword()
                                } else if (error.message?.contains("Null") == true) {
                                    viewAccess.wrongPassword()
                                } else {
                                    error.printStackTrace()
                                    viewAccess.connectionProblemsMessage()
                                }
                            })
            )
        }
    }

    //Offline check_credentials
    fun checkLogInCredentialsOffline(id: Int, password: String, initials: String, userName: String, passHash: String) {
        if (id != -1) {
            val passHashed = HashPassCreator.generateHashPass(initials, password)
            // Offline login succeeds only if the freshly built hash equals the stored passHash;
            // the right password with different initials still gives wrongPassword.
            if (passHash.equals(passHashed)) {
                // Stores "[]" as the sync field, the same form the online login stores when the
                // server sends none.
                appSettings.saveLoggedUser(userName, passHash, id, "[]")
                viewAccess.startMainActivity()
            } else {
                viewAccess.wrongPassword()
            }
        }
    }

    /**
     * Matching is a case-insensitive substring test on the name: with users Anna and Ben, "AN"
     * keeps only Anna, and an empty text keeps both.
     */
    fun filterList(text: String) {
        listFilteredOfUsers.clear()
        if (listOfUsers.isNotEmpty()) {
            for (user in listOfUsers) {
                if (user.name.contains(text, true)) {
                    listFilteredOfUsers.add(user)
                }
            }
            // When listOfUsers is empty the adapter is not touched, so the screen keeps what it
            // already showed.
            adapter.setAdapterList(listFilteredOfUsers)
        }
    }

    /**
     * Compares the app's stored version string with the server's api_version by exact string
     * equality.
     */
    fun getVersion() {
        val version = appSettings.appVersion()

        setDisposable(
            userEndpoints.getApiVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response ->
                    if (version != response.api_version) {
                        viewAccess.versionProblemMessage()
                        saveVersionError(version, response.api_version)
                    } else {
                        // Only a matching version lets the screen go on to load users.
                        viewAccess.getUsers()
                    }
                }, {error ->
                    if (error is JsonSyntaxException) {
                        // A JsonSyntaxException means the response could not be parsed, which is
                        // reported as a version problem rather than a connection problem.
                        viewAccess.versionProblemMessage()
                    } else {
                        viewAccess.connectionProblemsMessage()
                    }
                })

        )

    }

    /**
     * Fire-and-forget report on the io scheduler with no observeOn; a failure is only printed and
     * never shown to the user.
     */
    fun saveVersionError(frontendVersion: String, backendVersion: String) {
        setDisposable(
            userEndpoints.saveVersionError(frontendVersion, backendVersion)
                .subscribeOn(Schedulers.io())
                .subscribe({}, { error -> error.printStackTrace() })
        )
    }
}
