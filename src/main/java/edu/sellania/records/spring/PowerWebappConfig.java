/*
 * Spring configuration that runs a diagnostic step while the context starts: it prints a message
 * from the imported PrintMessageConfig, shows the Maven properties and then lists the
 * environment's property sources, all bundled into one composite Executable. It also registers a
 * placeholder configurer so that ${...} values resolve from the environment.
 */
package edu.sellania.records.spring;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.kuali.common.util.execute.Executable;
import org.kuali.common.util.execute.ExecutablesExecutable;
import org.kuali.common.util.execute.ShowPropertiesExecutable;
import org.kuali.common.util.spring.PrintMessageConfig;
import org.kuali.common.util.spring.SpringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;
import org.springframework.core.env.ConfigurableEnvironment;

@Configuration
@Import({ PrintMessageConfig.class })
public class PowerWebappConfig {

    @Autowired
    PrintMessageConfig pmc;

    @Autowired
    ConfigurableEnvironment env;

    @Autowired
    @Qualifier("mavenProperties")
    Properties mavenProperties;

    // initMethod makes Spring call execute once this bean is created, so the output appears during
    // context startup without any caller asking for it.
    @Bean(initMethod = "execute")
    public Executable executablesExecutable() {
        List<Executable> list = new ArrayList<Executable>();

        list.add(pmc.printMessageExecutable());
        ShowPropertiesExecutable spe = new ShowPropertiesExecutable();
        // The field is a required autowire, so startup fails if no bean qualified mavenProperties
        // exists.
        spe.setProperties(mavenProperties);
        list.add(spe);
        list.add(new ShowPropertySourcesExecutable(env));

        return new ExecutablesExecutable(list);
    }

    @Bean
    public static PropertySourcesPlaceholderConfigurer placeholderConfigurer() {
        return new PropertySourcesPlaceholderConfigurer();
    }

    // Adapts the environment listing to the Executable interface so it can sit in the composite
    // list.
    static class ShowPropertySourcesExecutable implements Executable {
        ConfigurableEnvironment env;

        ShowPropertySourcesExecutable(ConfigurableEnvironment env) {
            this.env = env;
        }

        public void execute() {
            SpringUtils.showPropertySources(env);
        }
    }
}
