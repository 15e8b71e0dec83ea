package edu.sellania.records.spring;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.kuali.common.util.execute.Executable;
import org.kuali.common.util.execute.ExecutablesExecutable;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.core.env.ConfigurableEnvironment;

@Configuration
@Import({ PrintMessageConfig.class })
public class PowerWebappConfig {

    @Autowired
    PrintMessageConfig pmc;

    @Autowired
    ConfigurableEnvironment env;

    // Startup fails without a Properties bean named mavenProperties.
    @Autowired
    @Qualifier("mavenProperties")
    Properties mavenProperties;

    // Spring calls execute() when it creates this bean, so these steps run during context startup.
    @Bean(initMethod = "execute")
    public Executable executablesExecutable() {
        List<Executable> list = new ArrayList<Executable>();

        // Steps run in list order: the message first, then Maven properties, then property
        // sources.
        list.add(pmc.printMessageExecutable());
        list.add(new ShowPropertiesExecutable(mavenProperties));
        list.add(new ShowPropertySourcesExecutable(env));

        return new ExecutablesExecutable(list);
    }
}
