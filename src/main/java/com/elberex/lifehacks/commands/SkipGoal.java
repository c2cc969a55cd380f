/*
 * Answers a command by telling GoalManager to skip the current goal and replying with a fixed
 * confirmation. It takes no parameters, and the reply is the same whether or not a goal was
 * running.
 */
package com.elberex.lifehacks.commands;

import com.elberex.lifehacks.bot.GoalManager;

public class SkipGoal extends Command
{
    public SkipGoal(String command)
    {
        super(command);
    }
    
    @Override
    public MessageResponse getExecutedMessage()
    {
        GoalManager.skip();
        return new MessageResponse("Current Goal Skipped");
    }
    
    @Override
    public String getHelpMessage()
    {
        return "Allows the User to skip the current running bot task.";
    }
}
