// The start (README "Start"): the host's part of booting the app on a device, done under Robolectric against the stand-in server; run by `mvn -B -Pstart test`.
package standin

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.valberel.custom.AppTest
import java.io.File
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the stand-in server and the app (AApp, then MainActivity from the launcher intent, through
 * AppTest), waits until Home shows the server's games, prints the texts on the screen top to bottom
 * and writes target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : AppTest() {

    @Test
    fun start() {
        // Home's list holds its header, load-more and footer rows before the games arrive.
        waitUntil(60_000) { ((activity.currentFragment?.view as? RecyclerView)?.adapter?.itemCount ?: 0) > 3 }
        settle()
        println("The screen shows, top to bottom:")
        visibleTexts().forEach { println("  $it") }
        val root = activity.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File("target/screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png (${root.width}x${root.height})")
    }
}
