/*
 * Handles a command that queues a bot goal. The first parameter is compared, ignoring case, with
 * the simple class names of the goals GoalManager lists as available, and the matching instance is
 * handed to GoalManager.add. A goal that implements IRestrictive first gets the remaining
 * parameters, and it is not queued if setParameters rejects them. The reply text says which of
 * these outcomes happened.
 */
package com.elberex.lifehacks.commands;

import com.elberex.lifehacks.bot.GoalManager;
import com.elberex.lifehacks.bot.goals.Goal;
import com.elberex.lifehacks.bot.goals.interfaces.IRestrictive;

public class AddGoal extends CommandWithParameters
{
    public AddGoal(String command)
    {
        super(command);
    }
    
    @Override
    public MessageResponse getExecutedMessage()
    {
        MessageResponse response = null;
        
        if ( getParameters().size() > 0 )
        {
            String goal = getParameters().get(0).getParameter();
            
            for ( Goal goalType : GoalManager.getAvailableGoals() )
            {
                // Both sides are lowercased, so an input "foo" matches a class named Foo. Every
                // path inside this branch ends in break, so the first match in the available list
                // wins.
                if ( goal.toLowerCase().equals(goalType.getClass().getSimpleName().toLowerCase()) )
                {
                    
                    if ( goalType instanceof IRestrictive )
                    {
                        // Dropping the goal name means setParameters sees only the goal's own
                        // arguments, starting at index zero.
                        getParameters().remove(0);
                        for ( Parameter parameter : getParameters() )
                        {
                            System.out.println(parameter.getParameter());
                        }
                        boolean areParametersSet = ((IRestrictive) goalType).setParameters(getParameters());
                        if ( !areParametersSet )
                        {
                            response = new MessageResponse("One or more of the parameters Given was in a wrong " +
                                                                   "format.");
                            break;
                        }
                    }
                    // The object taken from the available-goals list is the one passed to
                    // GoalManager.add.
                    GoalManager.add(goalType);
                    response = new MessageResponse("added " + goalType.getIdentifier() + " to Queue");
                    break;
                }
            }
            // Still null only when no class name matched, because both matching branches set a
            // reply before breaking.
            if ( response == null )
            {
                response = new MessageResponse("No Bot Task Named " + goal + ".");
            }
    
        }
        else
        {
            response = new MessageResponse("No Goal Given To Start");
        }
        return response;
    }
    
    @Override
    public String getHelpMessage()
    {
        return "Allows the User to enter bot commands for automation of tasks.";
    }
}
