/*
 * Parses a command that adds blocks to, or removes them from, each BlockEsp retention in
 * FMLInitializer.retentions. The parameters are an action word, a numeric block ID and,
 * optionally, three integers giving an RGB colour. The ID is turned into a Block, and the chosen
 * action is applied to every BlockEsp in the list. Whatever the outcome, the retention list is
 * saved through DataController before the reply is returned.
 */
package com.elberex.lifehacks.commands;

import com.elberex.lifehacks.FMLInitializer;
import com.elberex.lifehacks.retentions.Retention;
import com.elberex.lifehacks.retentions.subclasses.BlockEsp;
import com.elberex.lifehacks.util.DataController;

import java.awt.Color;
import java.util.ArrayList;

import net.minecraft.block.Block;

public class BlockESPCommand extends CommandWithParameters
{
    
    /**
     * Synonyms accepted as the first parameter: "+" or "add" select adding, and "-" or "remove"
     * select removing. They are matched exactly, so case matters.
     */
    private ArrayList<String> addCommands;
    private ArrayList<String> removeCommands;
    
    public BlockESPCommand(String command)
    {
        super(command);
        addCommands = new ArrayList<>();
        removeCommands = new ArrayList<>();
        addCommands.add("+");
        addCommands.add("add");
    
        removeCommands.add("-");
        removeCommands.add("remove");
    }
    
    @Override
    public MessageResponse getExecutedMessage()
    {
        MessageResponse response = null;
        // With fewer than two parameters all work is skipped, and the not-enough-parameters reply
        // below is used.
        if ( getParameters().size() >= 2 )
        {
            String minorCommand = getParameters().get(0).getParameter();
            if ( addCommands.contains(minorCommand) || removeCommands.contains(minorCommand) )
            {
                
                String block = getParameters().get(1).getParameter();
                Color color = null;
                String colorName = "";
                // A colour is read only when exactly five parameters are given. With three or four
                // parameters, the extra values are ignored and the block is added without a
                // colour.
                if ( getParameters().size() == 5 )
                {
                    try
                    {
                        int r = Integer.parseInt(getParameters().get(2).getParameter());
                        int g = Integer.parseInt(getParameters().get(3).getParameter());
                        int b = Integer.parseInt(getParameters().get(4).getParameter());
                        // If any value fails to parse, or is outside 0–255 so that the Color
                        // constructor throws, the exception is swallowed and color stays null. For
                        // example, "+ 56 255 0 300" adds the block without a colour instead of
                        // rejecting the command.
                        color = new Color(r, g, b);
                    }catch ( Exception ignored )
                    {
                    }
                }
                
                try
                {
                    // A non-numeric ID throws NumberFormatException, which the catch below reports
                    // as an invalid block ID.
                    int blockID = Integer.parseInt(block);
                    Block blockType = Block.field_149771_c.func_148754_a(blockID);
    
                    if ( addCommands.contains(minorCommand) )
                    {
                        // Every BlockEsp in the list gets the block, and the reply is the one set
                        // for the last BlockEsp handled. If there is no BlockEsp, response stays
                        // null.
                        for ( Retention retention : FMLInitializer.retentions )
                        {
                            if ( retention instanceof BlockEsp )
                            {
                                if ( color != null )
                                {
                                    ((BlockEsp) retention).addBlock(blockType, color);
                                    response = new MessageResponse(blockType.func_149732_F() + " was added " +
                                                                           "with color to BlockEsp.");
                                }
                                else
                                {
                                    ((BlockEsp) retention).addBlock(blockType);
                                    response = new MessageResponse(blockType.func_149732_F() + " was added to " +
                                                                           "BlockEsp.");
                                }
        
        
                            }
                        }
                    }
                    else
                    {
                        for ( Retention retention : FMLInitializer.retentions )
                        {
                            if ( retention instanceof BlockEsp )
                            {
                                ((BlockEsp) retention).removeBlock(blockType);
                                response = new MessageResponse(blockType.func_149732_F() + " was removed from " +
                                                                       "BlockEsp.");
        
        
                            }
                        }
                    }
                    // Null here means the loop found no BlockEsp retention.
                    if ( response == null )
                    {
                        response = new MessageResponse("No Retention Named " + BlockEsp.class.getSimpleName());
                    }
                    
                    
                }catch ( Exception e )
                {
                    // Any exception from parsing the ID, building the Block or the retention calls
                    // lands here, so each of these failures is reported as an invalid block ID.
                    e.printStackTrace();
                    response = new MessageResponse("Block ID Given was Invalid");
                }
            }
            else
            {
                
                response = new MessageResponse(minorCommand + " was not recognized");
                
            }
            
        }
        // Null here only when there were fewer than two parameters, because every other path has
        // already set a reply.
        if ( response == null )
        {
            
            response = new MessageResponse("Not enough Parameters given " + getParameters().size());
            
        }
        
        // Saving runs on every call, including rejected or failed ones.
        DataController.saveRetentions(FMLInitializer.retentions);
        return response;
    }
    
    
    @Override
    public String getHelpMessage()
    {
        return "Use this command to add or remove blocks to BlockESPData";
    }
}
