/*
 * Tests that CommandParser splits a line on runs of spaces and tabs into its first word and a list
 * of parameters.
 */
package com.elberex.lifehacks.commands;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CommandParserTest
{
    @Test
    public void firstWordIsTheCommandAndTheRestItsParameters()
    {
        // The padding and the tab make no empty words, so there are three parameters: add, 56 and
        // 255.
        CommandParser parser = new CommandParser("  blockesp  add\t56 255 ");
        assertEquals("blockesp", parser.getCommand());
        assertEquals(3, parser.getParameters().size());
        assertEquals("add", parser.getParameters().get(0).getParameter());
        assertEquals("255", parser.getParameters().get(2).getParameter());
    }
    
    @Test
    public void emptyMessageGivesNoCommand()
    {
        // Blank input gives an empty command and an empty list, not null.
        CommandParser parser = new CommandParser("   ");
        assertEquals("", parser.getCommand());
        assertTrue(parser.getParameters().isEmpty());
    }
}
