/*
 * Drives the account screens in Robolectric against a locally started server, then checks what
 * AppPrefProvider stored, what the screens show and what the server's tables and mails hold. Each
 * test is bracketed by starting and stopping the server. The helpers open a screen from an
 * explicit intent, type and click through Flow, and return the screen without waiting. Because the
 * server's answer lands after the click, tests then wait on a stored flag, a toast or a started
 * activity before asserting. Google sign-in is steered by a system property naming the account,
 * and the sign-in hub's result is handed back to the calling screen by hand.
 */
package com.sylalor.directoryprolite.ui.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.auth.api.signin.internal.Storage
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.AppStart.text
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.server.ServerLauncher
import com.sylalor.directoryprolite.ui.MainActivity
import com.sylalor.directoryprolite.ui.ui.Flow
import com.sylalor.directoryprolite.ui.ui.auth.forgotpassword.ForgotPasswordActivity
import com.sylalor.directoryprolite.ui.ui.auth.verifyemail.VerifyEmailActivity
import com.sylalor.directoryprolite.ui.ui.auth.verifypass.VerifyPasswordActivity
import com.sylalor.directoryprolite.ui.ui.onboard.OnBoardActivity
import com.sylalor.directoryprolite.ui.ui.signup.SignUpActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Log in, Google sign-in, sign up, e-mail OTP, forgot and new password, log out, against the server. */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    @Before
    fun setUp() { AppStart.startServer() }

    @After
    fun tearDown() {
        AppStart.stopServer()
        // The Google account e-mail is a JVM-wide system property, so it is cleared after every
        // test; otherwise the next test would still see the previous test's value.
        System.clearProperty(GoogleSignInClient.PROPERTY_EMAIL)
    }

    /**
     * Uses an explicit intent so the caller's extras reach onCreate; setup() runs create, start
     * and resume before the instance is returned.
     */
    private fun <T : Activity> open(screen: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(screen, Intent(AppStart.app, screen).apply(extras)).setup().get()

    /**
     * Fills both fields and presses login on a fresh LoginActivity. It returns the screen without
     * waiting for the server, so callers check field errors at once and wait for anything the
     * reply decides.
     */
    private fun login(email: String, password: String): LoginActivity {
        val screen = open(LoginActivity::class.java)
        Flow.type(screen, R.id.username, email)
        Flow.type(screen, R.id.password, password)
        Flow.click(screen, R.id.btLogin)
        return screen
    }

    /** The drawer header's name and e-mail. */
    private fun header(main: MainActivity): Pair<String, String> {
        // Returns the pair (name, e-mail), so a whole header can be compared in one assertEquals.
        val header = main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        return header.findViewById<TextView>(R.id.username).text.toString() to header.findViewById<TextView>(R.id.userEmail).text.toString()
    }

    /**
     * Takes the digits after "is " in the last mail the server recorded for the address. For a
     * body ending "code is 4821" it returns "4821". Either !! fails the test if no mail was sent
     * or the text holds no code.
     */
    private fun otp(email: String): String =
        Regex("is (\\d+)").find(ServerLauncher.lastMail(email)!!)!!.groupValues[1]

    /**
     * confirm defaults to password, so only the mismatch case passes a different value.
     */
    private fun signUp(name: String, email: String, password: String, confirm: String = password): SignUpActivity {
        val screen = open(SignUpActivity::class.java) { putExtra("isFromOnBoard", true) }
        Flow.type(screen, R.id.name, name)
        Flow.type(screen, R.id.email, email)
        Flow.type(screen, R.id.password, password)
        Flow.type(screen, R.id.confirmPassword, confirm)
        Flow.click(screen, R.id.btSignUp)
        return screen
    }

    /**
     * The OTP screen uses the btSignUp id for its submit button in both flows that open it; only
     * the label differs, as the sign-up and forgot-password tests check.
     */
    private fun enterOtp(screen: VerifyEmailActivity, code: String) {
        Flow.type(screen, R.id.otpView, code)
        Flow.click(screen, R.id.btSignUp)
    }

    @Test
    fun `the right password from onboarding stores the user and the drawer shows them`() {
        // Each test here that goes on to open MainActivity first saves a place.
        AppStart.savePlace()
        val board = Robolectric.buildActivity(OnBoardActivity::class.java).setup().get()
        Flow.click(board, R.id.alreadyHaveAccount)
        // Returns the LoginActivity that the onboarding click started, so the login continues in
        // the chain the user follows.
        val screen = Flow.opened(board, LoginActivity::class.java)
        Flow.type(screen, R.id.username, "amina@directory.test")
        Flow.type(screen, R.id.password, "amina1234")
        Flow.click(screen, R.id.btLogin)
        // The login reply comes after the click, so the test waits for the stored flag before
        // reading the other fields.
        AppStart.waitUntil("the login") { AppPrefProvider.isLogin }
        assertEquals("Amina Khan", AppPrefProvider.username)
        assertEquals("amina@directory.test", AppPrefProvider.userEmail)
        // The server gave this account id 2; userId is kept as a string.
        assertEquals("2", AppPrefProvider.userId)
        assertFalse(AppPrefProvider.isSocialLogin)
        assertEquals("Login Successfully", AppStart.toast())
        val main = Flow.opened(screen, MainActivity::class.java)
        // LoginActivity has finished itself after starting Main.
        assertTrue(screen.isFinishing)
        assertEquals("Amina Khan" to "amina@directory.test", header(main))
        // With a user logged in, the drawer's login item reads Logout; the log-out test checks
        // that it turns back to Login.
        assertEquals("Logout", main.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_login).title)
    }

    @Test
    fun `a wrong password is refused with the server's message`() {
        val screen = login("amina@directory.test", "wrong")
        // Any toast means the reply has come; its text is compared next.
        AppStart.waitUntil("the server's answer") { AppStart.toast() != null }
        assertEquals("Invalid email or password", AppStart.toast())
        // A refused login leaves the flag false and the screen open.
        assertFalse(AppPrefProvider.isLogin)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun `empty fields are refused before anything is sent`() {
        // The username error is checked with both fields blank; the password error is checked only
        // after a username is typed and login is pressed again.
        val screen = login("", "")
        assertEquals("Field should not be empty", screen.findViewById<EditText>(R.id.username).error)
        Flow.type(screen, R.id.username, "amina@directory.test")
        Flow.click(screen, R.id.btLogin)
        assertEquals("Field should not be empty", screen.findViewById<EditText>(R.id.password).error)
        // No progress dialog was ever shown, which the test takes as proof that no request
        // started.
        assertNull("no request, so no 'please wait'", ShadowDialog.getLatestDialog())
    }

    /**
     * Robolectric does not pass results between activities by itself. So this takes the intent the
     * button started for a result, runs SignInHubActivity on it, and feeds the hub's result code
     * and data back with receiveResult. Idling the main looper then runs the work posted to it
     * before the test goes on.
     */
    private fun googleSignIn(screen: Activity, button: Int) {
        Flow.click(screen, button)
        val request = shadowOf(screen).nextStartedActivityForResult
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java, request.intent).setup().get()
        shadowOf(screen).receiveResult(request.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `Google sign-in from Login goes through Firebase and the social login, stored as social`() {
        // The property picks the account the sign-in hub returns, so it is set before the click.
        System.setProperty(GoogleSignInClient.PROPERTY_EMAIL, "omar.g@gmail.test")
        val screen = open(LoginActivity::class.java)
        googleSignIn(screen, R.id.btnGoogleSignIN)
        // The Firebase user is already there right after the helper returns; the app's own login
        // is only waited for afterwards.
        assertEquals("omar.g@gmail.test", FirebaseAuth.getInstance().currentUser!!.email)
        AppStart.waitUntil("the login") { AppPrefProvider.isLogin }
        assertTrue(AppPrefProvider.isSocialLogin)
        assertEquals("omar.g@gmail.test", AppPrefProvider.userEmail)
        // The users table is searched as text. The Firebase uid must appear in it, and the stored
        // userId must appear as a quoted "id" field.
        val users = ServerLauncher.table("users")
        assertTrue(users.contains(FirebaseAuth.getInstance().currentUser!!.uid))
        assertTrue(users.contains("\"id\":\"${AppPrefProvider.userId}\""))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun `Google sign-up from SignUp signs an existing user in and opens Main`() {
        AppStart.savePlace()
        System.setProperty(GoogleSignInClient.PROPERTY_EMAIL, "demo@directory.test")
        val screen = open(SignUpActivity::class.java) { putExtra("isFromOnBoard", true) }
        googleSignIn(screen, R.id.btnGoogleSignIN)
        AppStart.waitUntil("the login") { AppPrefProvider.isLogin }
        // This address already belongs to account 1, so Google sign-up logs into it instead of
        // creating another.
        assertEquals("1", AppPrefProvider.userId)
        assertEquals("Demo User", AppPrefProvider.username)
        assertTrue(AppPrefProvider.isSocialLogin)
        Flow.opened(screen, MainActivity::class.java)
    }

    @Test
    fun `sign up creates the account, the mailed OTP verifies it, the user is logged in and Main opens`() {
        AppStart.savePlace()
        val screen = signUp("Hana Noor", "hana@mail.test", "hana5678")
        // Waits until SignUpActivity has started its next screen; the toast and the new users row
        // are checked only then.
        AppStart.waitUntil("the next screen") { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals("OTP sent to your email", AppStart.toast())
        // The account row exists before any OTP is entered.
        assertTrue(ServerLauncher.table("users").contains("hana@mail.test"))
        val verify = Flow.opened(screen, VerifyEmailActivity::class.java)
        // The shared OTP screen labels its button Sign Up here and Verify OTP in the
        // forgot-password flow.
        assertEquals("Sign Up", verify.text(R.id.btSignUp))
        enterOtp(verify, otp("hana@mail.test"))
        AppStart.waitUntil("the login") { AppPrefProvider.isLogin }
        assertEquals("Hana Noor", AppPrefProvider.username)
        assertEquals("hana@mail.test", AppPrefProvider.userEmail)
        assertTrue(ServerLauncher.table("users").contains("\"id\":\"${AppPrefProvider.userId}\""))
        Flow.opened(verify, MainActivity::class.java)
        // Logging in again with the same password shows that the account works; success is read
        // from LoginActivity finishing.
        val again = login("hana@mail.test", "hana5678")
        AppStart.waitUntil("the login with the new account") { again.isFinishing }
    }

    @Test
    fun `fields are validated as the screen checks them`() {
        // Each call opens a fresh SignUpActivity, so one case's error doesn't carry into the next.
        // The three cases are a bad e-mail, a mismatched confirmation and an empty name.
        var screen = signUp("Hana", "not-an-email", "abc")
        assertEquals("Not a valid Email", screen.findViewById<EditText>(R.id.email).error)
        screen = signUp("Hana", "hana@mail.test", "abc", "abd")
        assertEquals("Password and confirm password are not match", screen.findViewById<EditText>(R.id.confirmPassword).error)
        screen = signUp("", "hana@mail.test", "abc")
        assertEquals("Field should not be empty", screen.findViewById<EditText>(R.id.name).error)
        // None of the three reached the server.
        assertFalse(ServerLauncher.table("users").contains("hana@mail.test"))
    }

    @Test
    fun `a registered email is refused, an unverified one goes on to the OTP screen`() {
        // A registered address is refused and no screen opens. An address the server holds but has
        // not verified still gets an OTP and ends logged into its account, id 5.
        val taken = signUp("Demo", "demo@directory.test", "x12345")
        AppStart.waitUntil("the server's answer") { AppStart.toast() != null }
        assertEquals("Email already registered", AppStart.toast())
        assertTrue(Flow.screensOpened(taken).isEmpty())
        val unverified = signUp("Sara", "sara@directory.test", "sara1234")
        AppStart.waitUntil("the OTP screen") { shadowOf(unverified).peekNextStartedActivity() != null }
        val verify = Flow.opened(unverified, VerifyEmailActivity::class.java)
        enterOtp(verify, otp("sara@directory.test"))
        AppStart.waitUntil("the login") { AppPrefProvider.isLogin }
        assertEquals("5", AppPrefProvider.userId)
    }

    @Test
    fun `a wrong OTP is refused and nothing is stored`() {
        val screen = signUp("Hana", "hana@mail.test", "hana5678")
        AppStart.waitUntil("the next screen") { shadowOf(screen).peekNextStartedActivity() != null }
        val verify = Flow.opened(screen, VerifyEmailActivity::class.java)
        val code = otp("hana@mail.test")
        // Picks a code certain to differ from the mailed one: "0000", or "1111" when the real code
        // is "0000".
        enterOtp(verify, if (code == "0000") "1111" else "0000")
        AppStart.waitUntil("the refusal") { AppStart.toast() == "Invalid OTP" }
        assertFalse(AppPrefProvider.isLogin)
        // No screen follows a wrong OTP, and the account stays unverified, so the later login is
        // refused.
        assertTrue(Flow.screensOpened(verify).isEmpty())
        login("hana@mail.test", "hana5678")
        AppStart.waitUntil("the refusal") { AppStart.toast() == "Please verify your email" }
    }

    @Test
    fun `forgot password mails an OTP, the new password is set, it logs in and the old one does not`() {
        val login = open(LoginActivity::class.java)
        Flow.click(login, R.id.forgotPassword)
        val forgot = Flow.opened(login, ForgotPasswordActivity::class.java)
        Flow.type(forgot, R.id.email, "bilal@directory.test")
        // The forgot-password submit button also carries the btSignUp id.
        Flow.click(forgot, R.id.btSignUp)
        AppStart.waitUntil("the OTP screen") { shadowOf(forgot).peekNextStartedActivity() != null }
        assertEquals("OTP sent to your email", AppStart.toast())
        val verify = Flow.opened(forgot, VerifyEmailActivity::class.java)
        assertEquals("Verify OTP", verify.text(R.id.btSignUp))
        enterOtp(verify, otp("bilal@directory.test"))
        AppStart.waitUntil("the new-password screen") { shadowOf(verify).peekNextStartedActivity() != null }
        // Verifying a reset OTP opens the new-password screen without logging the user in.
        assertFalse(AppPrefProvider.isLogin)
        val newPassword = Flow.opened(verify, VerifyPasswordActivity::class.java)
        Flow.type(newPassword, R.id.newPassword, "bilal-new-1")
        Flow.type(newPassword, R.id.confirmPassword, "bilal-new-1")
        Flow.click(newPassword, R.id.btSubmit)
        // VerifyPasswordActivity finishing marks the change as done; it has started LoginActivity.
        AppStart.waitUntil("the password change") { newPassword.isFinishing }
        assertEquals("Password updated", AppStart.toast())
        Flow.opened(newPassword, LoginActivity::class.java)

        // The old password is now refused, and the new one logs into account 4.
        login("bilal@directory.test", "bilal1234")
        AppStart.waitUntil("the refusal") { AppStart.toast() == "Invalid email or password" }
        assertFalse(AppPrefProvider.isLogin)
        login("bilal@directory.test", "bilal-new-1")
        AppStart.waitUntil("the login") { AppPrefProvider.isLogin }
        assertEquals("4", AppPrefProvider.userId)
    }

    @Test
    fun `an unknown email is refused with the server's message, a malformed one is not sent`() {
        val forgot = open(ForgotPasswordActivity::class.java)
        // A malformed address fails local validation with no request. The well-formed unknown one
        // reaches the server, which refuses it, opens no screen and mails nothing.
        Flow.type(forgot, R.id.email, "nobody")
        Flow.click(forgot, R.id.btSignUp)
        assertEquals("Not a valid Email", forgot.findViewById<EditText>(R.id.email).error)
        Flow.type(forgot, R.id.email, "nobody@mail.test")
        Flow.click(forgot, R.id.btSignUp)
        AppStart.waitUntil("the server's answer") { AppStart.toast() != null }
        assertEquals("Email not registered", AppStart.toast())
        assertTrue(Flow.screensOpened(forgot).isEmpty())
        assertNull(ServerLauncher.lastMail("nobody@mail.test"))
    }

    @Test
    fun `logging out from the drawer clears the user, shows Login again and signs Google and Firebase out`() {
        AppStart.savePlace()
        System.setProperty(GoogleSignInClient.PROPERTY_EMAIL, "omar.g@gmail.test")
        // Logs in through Google first, so there is both a Firebase user and a saved Google
        // account for logout to clear.
        googleSignIn(open(LoginActivity::class.java), R.id.btnGoogleSignIN)
        AppStart.waitUntil("the login") { AppPrefProvider.isLogin }
        val main = open(MainActivity::class.java)
        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
        assertEquals("omar.g@gmail.test", header(main).second)
        // Fires the drawer item as a menu action; idling the looper lets the posted logout work
        // finish.
        menu.performIdentifierAction(R.id.nav_login, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AppPrefProvider.isLogin)
        // Logout sets userId, and the header's e-mail, to a single space rather than empty.
        assertEquals(" ", AppPrefProvider.userId)
        assertEquals("Guest" to " ", header(main))
        assertEquals("Login", menu.findItem(R.id.nav_login).title)
        assertNull(FirebaseAuth.getInstance().currentUser)
        // Storage holds the Google account that sign-in saved, so null shows the Google sign-out
        // ran.
        assertNull(Storage.getInstance(main).savedDefaultGoogleSignInAccount)
        // Once logged out, the same item starts LoginActivity and nothing else.
        menu.performIdentifierAction(R.id.nav_login, 0)
        assertEquals(listOf(LoginActivity::class.java.name), Flow.screenNames(main))
    }

    @Test
    fun `mismatched new passwords are not sent`() {
        // Opened directly with an e-mail extra, skipping the OTP steps, since the mismatch is
        // caught on this screen.
        val screen = open(VerifyPasswordActivity::class.java) { putExtra("email", "bilal@directory.test") }
        Flow.type(screen, R.id.newPassword, "one-password")
        Flow.type(screen, R.id.confirmPassword, "another")
        Flow.click(screen, R.id.btSubmit)
        assertEquals("Password and confirm password are not match", screen.findViewById<EditText>(R.id.confirmPassword).error)
        // The screen stays open after the mismatch.
        assertFalse(screen.isFinishing)
    }
}
