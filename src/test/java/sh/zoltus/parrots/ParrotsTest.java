/*
 * Drives the plug-in end to end through a console server. start loads the plug-in once into a
 * temporary plugins folder and edits its saved config. Each test then sends console lines through
 * play and checks the printed text. All tests share that one server and output buffer, so each
 * test joins its own player, and a player's shoulders and open window carry over between play
 * calls within a test.
 */
package sh.zoltus.parrots;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.ConsoleServer;

// Each feature, run through the plug-in as the stand-in server loads it.
class ParrotsTest
{
    static final ByteArrayOutputStream output = new ByteArrayOutputStream();
    static ConsoleServer server;
    @TempDir
    static File plugins;

    @BeforeAll
    static void start() throws Exception
    {
        server = new ConsoleServer(plugins, new PrintStream(output, true));
        server.start();
        // The plug-in reads its config at first use, so this edit acts as one before a restart.
        Path config = plugins.toPath().resolve("Parrots/config.yml");
        // Each replace hits every match in the file; the tests then expect the title 'Birds', the
        // message 'Done', a new parrot on the right shoulder and silent parrots.
        Files.write(config, new String(Files.readAllBytes(config)).replace(": Parrots", ": Birds").replace("LEFT", "right")
                .replace("false", "true").replace("Parrot selected.", "Done").getBytes());
    }

    // Runs console lines split at ';' and checks their output for each text.
    static String play(String lines, String... texts)
    {
        // Clearing first makes each call check only the output of its own lines.
        output.reset();
        for (String line : lines.split(";")) server.run(line);
        for (String text : texts) assertTrue(output.toString().contains(text), output + "lacks " + text);
        return output.toString();
    }

    @Test
    void commandOpensTheMenuFromTheConfig()
    {
        play("join Ann;Ann /parrots", "window 'Birds', 27 slots", "8: PLAYER_HEAD 'Switch shoulder' [Right shoulder] head of MHF_ArrowRight",
                "11: LIGHT_GRAY_CONCRETE 'Gray", "15: RED_CONCRETE 'Red", "26: RED_CONCRETE 'Remove", "25: BLACK_STAINED_GLASS_PANE");
    }

    @Test
    void colourNeedsItsPermissionAndKeepsTheSide()
    {
        // Slot 12 gives BLUE, which Cy lacks, so it is refused; slot 14 puts GREEN on the right
        // shoulder and closes the window.
        play("join Cy Parrots.GREEN Parrots.RED;Cy /parrots;Cy click 12;Cy click 14;look Cy", "[Cy] You don't have permission", "[Cy] Done",
                "left empty, right GREEN", "Parrot (silent)", "no window open");
        play("Cy /parrots;Cy click 8;Cy click 15;look Cy", "left RED parrot", "right empty");
    }

    @Test
    void headCyclesTheShoulders()
    {
        play("join Di Parrots.GRAY;Di /parrots;Di click 8", "[Di] You don't have a parrot.");
        // The head cycles right, left, both, then right again, and it leaves the window open, so
        // later clicks on 8 need no new /parrots.
        play("Di click 11;Di /parrots;Di click 8;look Di", "[Di] Shoulder switched.", "[Left shoulder] head of MHF_ArrowLeft", "left GRAY", "right empty");
        play("Di click 8;look Di", "[Both shoulders] head of MHF_Exclamation", "left GRAY", "right GRAY");
        play("Di click 8;look Di", "[Right shoulder] head of MHF_ArrowRight", "left empty, right GRAY");
    }

    @Test
    void removeEmptiesBothShoulders()
    {
        play("join Eve Parrots.CYAN;Eve /parrots;Eve click 26", "[Eve] You don't have a parrot.");
        play("Eve click 13;Eve /parrots;Eve click 8;Eve click 8;Eve click 26;look Eve", "[Eve] Parrot removed.", "left empty, right empty", "no window");
    }

    @Test
    void clicksTakeNothingOutOfTheMenu()
    {
        // Slot 40 is past the 27-slot window, so it is slot 13 of Fay's own inventory; neither
        // click may take an item or message Fay.
        assertFalse(play("join Fay;Fay /parrots;Fay click 0;Fay click 40", "click cancelled").matches("(?s).*(takes|\\[Fay]).*"));
    }

    @Test
    void namedShoulderParrotIsNotSpawned()
    {
        // The parrot the plug-in spawns prints as RED, ParrotEntity's variant before any is set;
        // the BLUE parrot that fly drops from the shoulder is the one cancelled.
        play("join Gus Parrots.BLUE;Gus /parrots;Gus click 12;Gus fly", "spawned: RED parrot Parrot", "spawn cancelled: BLUE");
    }

    @Test
    void parrotComesBackFourTicksAfterLanding()
    {
        // Flying then landing starts the wait; three ticks leave the shoulder empty, and the
        // fourth brings BLUE back.
        play("join Hal Parrots.BLUE;Hal /parrots;Hal click 12;Hal fly;Hal fly;tick 3;look Hal", "right empty");
        play("tick 1;look Hal", "right BLUE parrot");
    }
}
